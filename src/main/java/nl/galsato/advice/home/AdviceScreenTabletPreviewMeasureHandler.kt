/*
 * Takes a Measure and ignores it, so invoking it has no effect.
 */
package nl.galsato.advice.home

import nl.galsato.advice.measures.persistance.entities.Measure

private object AdviceScreenTabletPreviewMeasureHandler : (Measure) -> Unit {
    override fun invoke(measure: Measure) {}
}
