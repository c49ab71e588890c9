/*
 * Carries a progress rating together with its prediction product as a card UI event.
 */
package nl.galsato.deposit_presentation.prediction

import nl.galsato.deposit_domain.insight.model.PredictionProduct
import nl.galsato.deposit_domain.insight.model.ProgressRating

class RatingInfo(val rating: ProgressRating, val product: PredictionProduct) :
    InsightPredictionCardUIEvent
