/*
 * Checks HomeScanRequestViewModel's choice rules: "Geen voorkeur" replaces chosen days, a new day
 * replaces "Geen voorkeur", choosing the only day again leaves it invalid, and validity needs a
 * day and a day part.
 */
package nl.galsato.advice.homescan.request

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeScanRequestViewModelTest {

    @Test
    fun noPreferenceExcludesOtherDaysAndARequestNeedsDayAndDayPart() {
        val model = HomeScanRequestViewModel()

        model.updateDayChoice("Maandag")
        model.updateDayChoice("Dinsdag")
        assertFalse(model.isValid.value)

        model.updateDayPartChoice("Ochtend")
        assertTrue(model.isValid.value)

        model.updateDayChoice("Geen voorkeur")
        assertEquals(listOf("Geen voorkeur"), model.dayChoices.toList())

        model.updateDayChoice("Vrijdag")
        assertEquals(listOf("Vrijdag"), model.dayChoices.toList())

        model.updateDayChoice("Vrijdag")
        assertFalse(model.isValid.value)
    }
}
