package nl.galsato.deposit_presentation.forecast

sealed interface ForecastUiState {
    /**
     * The state before any forecast data arrives, and the fragment's initial collected value.
     */
    object Loading : ForecastUiState

    /**
     * @property isPositive Configures whether the screen should show positive outcome of the forecast (someone's
     *   getting money) or negative.
     * @property showUsageDeeplinkButton Configures whether the screen should show the button to the deep link.
     */
    data class Success(
        val isPositive: Boolean,
        val showUsageDeeplinkButton: Boolean = true
    ) : ForecastUiState

}
