/*
 * Holds deposit item state; visibility defaults to false, keeping it hidden.
 */
package nl.galsato.insight.presentation.overview.components.deposit

data class InsightDepositUiState(
    val visible: Boolean = false
)
