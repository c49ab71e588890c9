/*
 * Checks maxValue and minValue of compare bar data for the stack and overlap draw styles.
 */
package nl.galsato.compare

import nl.galsato.compare.views.CompareBarDrawStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.LinkedList

class CompareExtTest {

    /**
     * Each list becomes one series, named p0, p1 and so on, of index-to-value pairs under the
     * single key "self".
     */
    private fun bars(vararg values: List<Float>) = mapOf(
        "self" to LinkedList(values.mapIndexed { i, v -> "p$i" to v.mapIndexed { j, f -> j to f } })
    )

    @Test
    fun stackSumsEachSignSeparatelyAndTheRangeKeepsZero() {
        // Expected stack range: p0's positives 3+5 give 8, and p1's negatives -4 plus -3 give -7.
        val data = bars(listOf(3f, -2f, 5f), listOf(1f, -4f, -3f))
        assertEquals(8f, data.maxValue(CompareBarDrawStyle.STACK), 0f)
        assertEquals(-7f, data.minValue(CompareBarDrawStyle.STACK), 0f)
    }

    @Test
    fun overlapTakesTheLargestSingleBarClampedAtZero() {
        // All bars are negative: the largest single bar is -1, clamped to 0, and the smallest is
        // -5.
        val data = bars(listOf(-3f, -1f), listOf(-5f, -2f))
        assertEquals(0f, data.maxValue(CompareBarDrawStyle.OVERLAP), 0f)
        assertEquals(-5f, data.minValue(CompareBarDrawStyle.OVERLAP), 0f)
    }
}
