package nl.galsato.contract_extension.selectedoffer

internal class ShowDialogEventAction(
    private val onSelectedOfferUIEvent: (SelectedOfferUIEvent) -> Unit,
    private val dialogTitle: String,
    private val prepaymentInfo: String
) : () -> Unit {
    override fun invoke() {
        // Passes the title and the prepayment info into one Dialog event unchanged.
        onSelectedOfferUIEvent.invoke(Dialog(dialogTitle, prepaymentInfo))
    }
}
