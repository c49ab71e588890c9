package nl.galsato.contract_extension.steps.confirm

import com.vanpra.composematerialdialogs.MaterialDialogState

/**
 * Creates the hoisted dialog state for contract start date picker.
 */
private object CreateContractStartDateDialogState : () -> MaterialDialogState {
    /**
     * The dialog starts hidden until something explicitly shows it.
     */
    override fun invoke() = MaterialDialogState(false)
}
