/*
 * Events sent to the UI: start the iDEAL flow at a URL, or a failure to start it.
 */
package nl.galsato.transactions.ui.ideal.banks

sealed interface BankListUIEvent {
    class StartIDealFlow(
        val url: String,
    ) : BankListUIEvent

    object IDealFlowCouldNotBeStarted : BankListUIEvent
}
