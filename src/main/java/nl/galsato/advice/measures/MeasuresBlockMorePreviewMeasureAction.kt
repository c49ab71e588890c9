/*
 * Singleton callback accepting a Measure, discarding it, and doing nothing else.
 */
package nl.galsato.advice.measures

import nl.galsato.advice.measures.persistance.entities.Measure

internal object MeasuresBlockMorePreviewMeasureAction : (Measure) -> Unit {
    override fun invoke(it: Measure) {
    }
}
