/*
 * Two-state UI model: loading, or success carrying the QuoteData form state.
 */
package nl.galsato.ev.chargingstation.quote.model

sealed interface ChargingStationUiState {
    object Loading: ChargingStationUiState
    class Success(val quoteData: QuoteData): ChargingStationUiState
}
