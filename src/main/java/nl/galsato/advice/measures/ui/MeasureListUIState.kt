/*
 * Bundles what one measure list needs in one immutable value: its measure type, an optional teaser
 * link, status repository, green-label flag, title resource, sizes and measures.
 */
package nl.galsato.advice.measures.ui

import androidx.compose.ui.unit.Dp
import nl.galsato.advice.measures.MeasuresActivity
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.status.IMeasureStatusRepo

data class MeasureListUIState(
    val measureType: MeasuresActivity.MeasureType,
    val prospectTeaserLink: String?,
    val statusRepo: IMeasureStatusRepo,
    val canShowGreenLabel: Boolean,
    val titleResId: Int,
    val height: Dp,
    val minSize: Dp,
    val measures: List<Measure>
)
