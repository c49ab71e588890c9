/*
 * Plain JVM tests of how offers are ordered and presented. They cover
 * ProductOptionNumberComparator's order, OffersPagerUIState's opening page, and its redelivery
 * flag. Every test offer has the same prices, so only the id and the option number differ between
 * them.
 */
package nl.galsato.contract_extension

import nl.galsato.contract_extension.network.model.Amount
import nl.galsato.contract_extension.network.model.Connection
import nl.galsato.contract_extension.network.model.Pricing
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.RawAmount
import nl.galsato.contract_extension.network.model.TotalPrices
import nl.galsato.contract_extension.network.model.TotalPricesMonthly
import nl.galsato.contract_extension.offers.OffersPagerUIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OfferSelectionTest {

    /**
     * Every product gets the same pricing: €1.200 a year (€1.000 ex VAT) and €100 a month (€83 ex
     * VAT).
     */
    private fun product(id: String, optionNumber: Int?) = Product(
        id = id,
        optionNumber = optionNumber,
        pricing = Pricing(
            TotalPrices(
                yearly = Amount("€ 1.200", exVat = "€ 1.000"),
                monthly = TotalPricesMonthly(
                    null, Amount("€ 100", exVat = "€ 83"), Amount("€ 100", exVat = "€ 83"),
                    RawAmount("€ 100", "€ 83", null, 100, 83)
                )
            ),
            null, null, null
        ),
        termsUrl = "terms"
    )

    @Test
    fun offersAreOrderedByOptionNumberWithAMissingNumberFirst() {
        // The null option number is placed third in the input, so the result proves that it moves
        // to the front.
        val offers = listOf(product("c", 3), product("a", 1), product("none", null), product("b", 2))
        val sorted = offers.sortedWith(ProductOptionNumberComparator())
        assertEquals(listOf("none", "a", "b", "c"), sorted.map { it.id })
    }

    @Test
    fun thePagerOpensOnTheMiddleOfferOnlyFromThreeOffersOn() {
        // Worked example: three offers open on index 1, the middle one. Two offers open on 0, and
        // an empty list opens on 0 as well.
        assertEquals(1, OffersPagerUIState(List(3) { product("$it", it) }).initialPage.value)
        assertEquals(0, OffersPagerUIState(List(2) { product("$it", it) }).initialPage.value)
        assertEquals(0, OffersPagerUIState(emptyList()).initialPage.value)
    }

    @Test
    fun redeliveryNeedsAnElectricityConnectionWithDelivery() {
        val offers = listOf(product("a", 1))
        // Only delivery true on an ELECTRICITY connection counts. A GAS connection, or a null
        // hasDelivery, gives false.
        assertTrue(OffersPagerUIState(offers, listOf(Connection(hasDelivery = true, type = "ELECTRICITY"))).hasRedelivery)
        assertFalse(OffersPagerUIState(offers, listOf(Connection(hasDelivery = true, type = "GAS"))).hasRedelivery)
        assertFalse(OffersPagerUIState(offers, listOf(Connection(hasDelivery = null, type = "ELECTRICITY"))).hasRedelivery)
    }
}
