/*
 * Checks that MerItem's monthName is the month of its start date in the default locale, here
 * English, so 2024-03-01 reads March.
 */
package nl.galsato.mer

import java.util.Locale
import nl.galsato.mer.presentation.monthName
import nl.galsato.shared.persistance.entities.MerItem
import org.junit.Assert.assertEquals
import org.junit.Test

class MerItemMonthNameTest {

    @Test
    fun monthNameComesFromTheStartDate() {
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("March", MerItem("1", "2024-03-01").monthName)
    }
}
