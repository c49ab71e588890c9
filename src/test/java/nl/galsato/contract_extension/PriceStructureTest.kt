/*
 * Checks how Pricing picks the monthly amount when a ceiled monthly total is present, and which
 * prepayment text goes with it. It also checks how the chosen deposit compares with the proposed
 * amount, and how withNetReturnTariff fills the netted redelivery tariffs. The pricing helper
 * always uses €1.200 / €1.000 a year and €100 / €83 a month, with the ceiled total and the
 * electricity prices as options.
 */
package nl.galsato.contract_extension

import nl.galsato.contract_extension.mapper.withNetReturnTariff
import nl.galsato.contract_extension.network.model.Amount
import nl.galsato.contract_extension.network.model.ElectricityAllInPrices
import nl.galsato.contract_extension.network.model.ElectricityAllInTariffs
import nl.galsato.contract_extension.network.model.ElectricityPrices
import nl.galsato.contract_extension.network.model.Pricing
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.network.model.RawAmount
import nl.galsato.contract_extension.network.model.TotalPrices
import nl.galsato.contract_extension.network.model.TotalPricesMonthly
import nl.galsato.contract_extension.selectedoffer.SelectedOfferUIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PriceStructureTest {

    /**
     * Builds a monthly total whose expected, corrected and proposed amounts all carry the same
     * figures. They appear as text, and in the proposed RawAmount also as whole numbers.
     */
    private fun monthly(incVat: Int, exVat: Int) = TotalPricesMonthly(
        vat = null,
        expected = Amount("€ $incVat", exVat = "€ $exVat"),
        corrected = Amount("€ $incVat", exVat = "€ $exVat"),
        proposed = RawAmount("€ $incVat", "€ $exVat", null, incVat, exVat)
    )

    private fun pricing(ceiled: TotalPricesMonthly? = null, electricity: ElectricityPrices? = null) = Pricing(
        total = TotalPrices(yearly = Amount("€ 1.200", exVat = "€ 1.000"), monthly = monthly(100, 83), monthlyCeiled = ceiled),
        electricity = electricity,
        gas = null,
        other = null
    )

    @Test
    fun theProposedMonthlyAmountComesFromTheCeiledTotalWhenThereIsOne() {
        // The pattern these cases show: true selects the amount including VAT and false the amount
        // excluding VAT. So the plain total gives "€ 100" and 83.
        assertEquals("€ 100", pricing().getTotalMonthlyProposed(true))
        assertEquals(83, pricing().getTotalMonthlyProposedRaw(false))
        // With a ceiled total of 90/75, the ceiled figures win over the plain 100/83.
        assertEquals("€ 90", pricing(ceiled = monthly(90, 75)).getTotalMonthlyProposed(true))
        assertEquals(75, pricing(ceiled = monthly(90, 75)).getTotalMonthlyProposedRaw(false))
        assertEquals("€ 1.000", pricing().getYearlyCost(false))
    }

    @Test
    fun thePrepaymentInfoFollowsTheCeiling() {
        // The ceiled text is chosen exactly when the pricing has a ceiled monthly total.
        val settings = ContractExtensionSettings(prepaymentInfo = "plain", prepaymentCeiledInfo = "ceiled")
        assertEquals("plain", settings.getPrepaymentInfoText(pricing()))
        assertEquals("ceiled", settings.getPrepaymentInfoText(pricing(ceiled = monthly(90, 75))))
    }

    @Test
    fun aDepositOtherThanTheProposedAmountIsCustom() {
        val product = Product(pricing = pricing(), termsUrl = "terms")
        val settings = ContractExtensionSettings()
        // The proposed monthly amount including VAT is 100, so a deposit of 100 is not custom. A
        // deposit of 120 is custom, and so is null.
        assertFalse(SelectedOfferUIState(product, true, 100, settings).hasCustomDepositAmount)
        assertTrue(SelectedOfferUIState(product, true, 120, settings).hasCustomDepositAmount)
        assertTrue(SelectedOfferUIState(product, true, null, settings).hasCustomDepositAmount)
    }

    @Test
    fun theNetReturnTariffFillsEveryNettedRedeliveryTariff() {
        // All three netted tariffs start out null, so the result shows that withNetReturnTariff
        // fills every one of them.
        val electricity = ElectricityPrices(
            total = null, monthly = null,
            perUnit = ElectricityAllInPrices(null, null, ElectricityAllInTariffs(null, null, null)),
            variableDelivery = null, fixedDelivery = null, governmentTaxes = null, gridManagement = null
        )
        val product = Product(pricing = pricing(electricity = electricity), termsUrl = "terms")
            .withNetReturnTariff("€ 0,08", "€ 0,07")
        // The !! chain throws if any level is missing after the mapping.
        val netted = product.pricing.electricity!!.perUnit!!.nettedRedelivery!!
        val expected = Amount("€ 0,08", exVat = "€ 0,07")
        assertEquals(ElectricityAllInTariffs(expected, expected, expected), netted)
    }
}
