/*
 * Contract for opening measures screens by category, with an optional teaser link, or by measure
 * id.
 */
package nl.galsato.advice.measures.delegate

import nl.galsato.advice.measures.MeasuresActivity

interface MeasuresLauncher {
    fun launchMeasuresCategory(
        type: MeasuresActivity.MeasureType,
        prospectTeaserLink: String? = null
    )

    fun launchMeasureDetails(id: String)
}
