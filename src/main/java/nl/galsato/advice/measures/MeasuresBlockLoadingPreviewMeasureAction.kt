/*
 * Singleton (Measure) -> Unit callback that ignores its Measure argument entirely.
 */
package nl.galsato.advice.measures

import nl.galsato.advice.measures.persistance.entities.Measure

internal object MeasuresBlockLoadingPreviewMeasureAction : (Measure) -> Unit {
    override fun invoke(it: Measure) {
    }
}
