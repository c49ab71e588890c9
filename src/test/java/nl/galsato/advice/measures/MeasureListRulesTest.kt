/*
 * Checks two measure-list rules without Android: the list UI state that each
 * MeasuresActivity.MeasureType builds with MockMeasuresStatusRepo, and the label order of
 * Measure.getMeasureLabels.
 */
package nl.galsato.advice.measures

import androidx.compose.ui.unit.dp
import nl.galsato.advice.R
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.status.MockMeasuresStatusRepo
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MeasureListRulesTest {

    @Test
    fun categoryListStateFollowsTheMeasureType() {
        val measures = listOf(Measure("a", sortOrder = 0))
        // The same one-item list goes through both types, so any difference in the asserted fields
        // comes from the type alone.
        val big = MeasuresActivity.MeasureType.BIG_MEASURES.getUiState(measures, "link", MockMeasuresStatusRepo)
        val small = MeasuresActivity.MeasureType.SMALL_MEASURES.getUiState(measures, null, MockMeasuresStatusRepo)

        assertTrue(big.canShowGreenLabel)
        assertEquals(R.string.measures_big_title, big.titleResId)
        assertEquals(300.dp, big.height)
        assertEquals(200.dp, big.minSize)
        assertEquals("link", big.prospectTeaserLink)
        assertFalse(small.canShowGreenLabel)
        assertEquals(R.string.measures_small_title, small.titleResId)
        assertEquals(160.dp, small.height)
        assertEquals(240.dp, small.minSize)
        assertEquals(measures, small.measures)
    }

    @Test
    fun labelsComeGreenBlueNewAndGreenOnlyWhereAllowed() {
        val measure = Measure(
            "a", sortOrder = 0, greenTagTitle = "Duurzaam", greenTagIcon = "gas", blueTagTitle = "Actie",
            isFlaggedNewUntil = DateTime.now().plusDays(1)
        )

        assertEquals(listOf("Duurzaam", "Actie", "Nieuw!"), measure.getMeasureLabels().map { it.text })
        // With showGreenLabel = false only the green label drops out; blue and "Nieuw!" keep their
        // order.
        assertEquals(listOf("Actie", "Nieuw!"), measure.getMeasureLabels(showGreenLabel = false).map { it.text })
        assertEquals(
            emptyList<String>(),
            Measure("b", sortOrder = 0, greenTagTitle = "", isFlaggedNewUntil = DateTime.now().minusDays(1))
                .getMeasureLabels().map { it.text }
        )
    }
}
