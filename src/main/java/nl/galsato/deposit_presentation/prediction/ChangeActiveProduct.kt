/*
 * UI event asking the prediction card to switch to the given product.
 */
package nl.galsato.deposit_presentation.prediction

import nl.galsato.deposit_domain.insight.model.PredictionProduct

class ChangeActiveProduct(val product: PredictionProduct) : InsightPredictionCardUIEvent
