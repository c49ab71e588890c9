/*
 * Collects bank list events and maps each one to a UI effect: a start event passes its URL to the
 * callback, and a failure event shows the dialog.
 */
package nl.galsato.transactions.ui.ideal.banks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class BankListEventCollector(
    private val onBankSelected: (String) -> Unit,
    private val showDialog: MutableState<Boolean>,
) : FlowCollector<BankListUIEvent> {
    override suspend fun emit(value: BankListUIEvent) = when (value) {
        is BankListUIEvent.StartIDealFlow -> {
            onBankSelected(value.url)
        }

        BankListUIEvent.IDealFlowCouldNotBeStarted -> {
            // The collector only ever sets the flag to true and never sets it back to false.
            showDialog.value = true
        }
    }
}
