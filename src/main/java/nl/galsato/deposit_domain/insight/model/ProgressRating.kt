/*
 * Marker type for ratings from PredictionProduct.rating and GetRating.
 */
package nl.galsato.deposit_domain.insight.model

sealed interface ProgressRating
