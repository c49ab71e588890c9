/*
 * Applies prediction card events to a local Compose state. A ChangeActiveProduct event replaces
 * only the current product, and every other event is ignored.
 */
package nl.galsato.deposit_presentation.prediction

import androidx.compose.runtime.MutableState

internal class BadPreviewEventHandler(private val uiState: MutableState<InsightPredictionUIState>) :
    (InsightPredictionCardUIEvent) -> Unit {
    override fun invoke(event: InsightPredictionCardUIEvent) {
        when (event) {
            is ChangeActiveProduct ->
                uiState.value = uiState.value.copy(currentProduct = event.product)

            else -> Unit
        }
    }
}
