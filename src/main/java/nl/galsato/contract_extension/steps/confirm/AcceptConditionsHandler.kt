/*
 * Wraps the conditions toggle callback so that each change is forwarded as an AcceptConditions
 * action carrying the new value.
 */
package nl.galsato.contract_extension.steps.confirm

/**
 * Handles the accept conditions toggle.
 */
private class AcceptConditionsHandler(
    private val onAction: (ConfirmViewAction) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(accepted: Boolean) {
        onAction(ConfirmViewAction.AcceptConditions(accepted))
    }
}
