/*
 * Stateless (Measure) -> Unit object; the passed Measure is never read.
 */
package nl.galsato.advice.measures

import nl.galsato.advice.measures.persistance.entities.Measure

internal object MeasuresBlockPreviewMeasureAction : (Measure) -> Unit {
    override fun invoke(it: Measure) {
    }
}
