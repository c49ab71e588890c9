package nl.galsato.ev.chargingstation.pass

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import nl.galsato.shared.RequestState

// Shows the loading state while the request runs, then reports whether it succeeded.
internal class RequestStateCollector(
    private val onRequest: (success: Boolean) -> Unit,
    private val loadingState: MutableState<Boolean>
) : FlowCollector<RequestState<Unit>> {
    /**
     * Any state other than Loading or Success, including ones added later, is reported as a
     * failure.
     */
    override suspend fun emit(state: RequestState<Unit>) {
        when (state) {
            RequestState.Loading -> loadingState.value = true
            is RequestState.Success -> onRequest(true)
            else -> onRequest(false)
        }
    }
}
