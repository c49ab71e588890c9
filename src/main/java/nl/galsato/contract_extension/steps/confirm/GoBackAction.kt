/*
 * Each time it is invoked, it sends a GoBack action to the supplied handler.
 */
package nl.galsato.contract_extension.steps.confirm

private class GoBackAction(
    private val onAction: (ConfirmViewAction) -> Unit
) : () -> Unit {
    override fun invoke() = onAction(ConfirmViewAction.GoBack)
}
