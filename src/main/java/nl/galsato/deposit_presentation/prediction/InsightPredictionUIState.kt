/*
 * Snapshot the card renders. Its defaults give an empty, unselected, error-free state, used before
 * data arrives.
 */
package nl.galsato.deposit_presentation.prediction

import nl.galsato.deposit_domain.insight.model.PredictionProduct

data class InsightPredictionUIState(
    val products: List<PredictionProduct> = emptyList(),
    val currentProduct: PredictionProduct? = null,
    val errorMessage: String? = null,
)
