/*
 * Card event that carries one prediction product. The preview handlers ignore it.
 */
package nl.galsato.deposit_presentation.prediction

import nl.galsato.deposit_domain.insight.model.PredictionProduct

class Details(val product: PredictionProduct) : InsightPredictionCardUIEvent
