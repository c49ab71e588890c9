/*
 * Pushes the local isLoading flag into the confirm view model's state by copying the current view
 * state with only isLoading replaced.
 */
package nl.galsato.contract_extension

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewModel
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewState

class LoadingStateEffect(
    private val confirmContractOfferViewModel: ConfirmContractOfferViewModel,
    private val isLoading: MutableState<Boolean>,
    private val viewState: State<ConfirmContractOfferViewState>
) {

    suspend operator fun invoke() {
        // Only update state if value changes
        if (isLoading.value != viewState.value.isLoading) {
            confirmContractOfferViewModel.updateState(
                viewState.value.copy(
                    isLoading = isLoading.value
                )
            )
        }
    }
}
