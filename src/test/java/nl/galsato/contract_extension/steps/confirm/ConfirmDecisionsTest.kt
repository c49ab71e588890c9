/*
 * Checks the confirm step of the contract extension from four sides: which view states may be
 * submitted, which address details are valid enough to look up, when the view model runs an
 * address lookup, and how a confirmed state becomes the agreement sent to the server. One fully
 * answered state, `complete`, is the base, and each check copies it with a single field changed,
 * so a failure points at that field. The lookup test swaps the main dispatcher for an unconfined
 * test dispatcher on a shared scheduler, and puts it back in `finally` so later tests do not
 * inherit it.
 */
package nl.galsato.contract_extension.steps.confirm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import nl.galsato.contract_extension.mapper.toExtraInformation
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.network.model.Address
import nl.galsato.contract_extension.network.model.Connection
import nl.galsato.contract_extension.network.model.ContractExtension
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.contract_extension.usage.models.UsageForm
import nl.galsato.shared.models.AddressData
import nl.galsato.shared.use_case.SearchAddress
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfirmDecisionsTest {

    /**
     * The start date is 45 days after the clock time at which the test instance is created, and
     * these tests treat that as inside the allowed window. The third address detail is a single
     * space, so a complete state still holds a blank value there; the agreement test below relies
     * on that to show a blank addition ending up as null.
     */
    private val complete = ConfirmContractOfferViewState(
        birthDate = DateTime(1980, 5, 1, 0, 0),
        resolvedAddress = "Postweg 1, Utrecht",
        resolvedStreet = "Postweg",
        resolvedCity = "Utrecht",
        correspondenceAddressDetails = MinimumAddressDetails("3511 AB", "1", " "),
        areTermsAccepted = true,
        startDate = DateTime.now().plusDays(45),
    )

    @Test
    fun aCompleteFormWithAStartDateBetweenOneAndThreeMonthsCanBeSubmitted() {
        assertTrue(complete.canBeSubmitted)
    }

    @Test
    fun urgentOrDistantStartDatesAndMissingAnswersBlockTheSubmission() {
        // A start 10 days ahead is flagged urgent and a start 120 days ahead is flagged too
        // distant, and either flag alone blocks submission even though every other answer in
        // `complete` is valid.
        assertTrue(complete.copy(startDate = DateTime.now().plusDays(10)).isUrgentRegistration)
        assertFalse(complete.copy(startDate = DateTime.now().plusDays(10)).canBeSubmitted)
        assertTrue(complete.copy(startDate = DateTime.now().plusDays(120)).isTooDistantRegistration)
        assertFalse(complete.copy(startDate = DateTime.now().plusDays(120)).canBeSubmitted)
        assertFalse(complete.copy(areTermsAccepted = false).canBeSubmitted)
        assertFalse(complete.copy(birthDate = null).canBeSubmitted)
        // An address made only of whitespace counts as not resolved.
        assertFalse(complete.copy(resolvedAddress = " ").canBeSubmitted)
        // A lookup error blocks submission even while the resolved address fields are still filled
        // in.
        assertFalse(complete.copy(searchAddressError = "niet gevonden").canBeSubmitted)
    }

    @Test
    fun onlyAValidPostcodeWithAHouseNumberIsLookedUp() {
        // Postcodes are accepted with or without the space and in lower case, a postcode starting
        // with zero is rejected, and a blank house number makes otherwise valid details invalid.
        assertTrue(MinimumAddressDetails("3511 AB", "1").isValid())
        assertTrue(MinimumAddressDetails("3511ab", "1").isValid())
        assertFalse(MinimumAddressDetails("0511 AB", "1").isValid())
        assertFalse(MinimumAddressDetails("3511 AB", " ").isValid())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun anAddressEditedAwayAndBackIsLookedUpAgainAndNothingBeforeAnyInput() {
        // The dispatcher and the test share one scheduler, so `advanceUntilIdle` also drains any
        // work the view model has delayed.
        val scheduler = TestCoroutineScheduler()
        Dispatchers.setMain(UnconfinedTestDispatcher(scheduler))
        try {
            val lookedUp = mutableListOf<String>()
            // The fake lookup records every postcode it is asked for and echoes the postcode and
            // house number into a fixed street and city, so `resolvedStreet` shows whether a
            // lookup has landed in the state.
            val viewModel = ConfirmContractOfferViewModel(object : SearchAddress {
                override suspend fun invoke(zipCode: String, houseNumber: String, houseNumberAddition: String?) =
                    Result.success(AddressData("Postweg", houseNumber, "", zipCode, "Utrecht")).also { lookedUp += zipCode }
            })
            // Building the view model with its initial details must not trigger a lookup.
            scheduler.advanceUntilIdle()
            assertEquals(emptyList<String>(), lookedUp)

            val valid = MinimumAddressDetails("3511 AB", "1")
            viewModel.updateState(viewModel.viewState.value.copy(correspondenceAddressDetails = valid))
            scheduler.advanceUntilIdle()
            assertEquals("Postweg", viewModel.viewState.value.resolvedStreet)

            // The house number is blanked and then restored with an equal copy. The second lookup
            // recorded below shows that details equal to ones already looked up are searched again
            // once an invalid edit has come in between, and that the invalid step itself is never
            // looked up.
            viewModel.updateState(viewModel.viewState.value.copy(correspondenceAddressDetails = valid.copy(houseNumber = "")))
            viewModel.updateState(viewModel.viewState.value.copy(correspondenceAddressDetails = valid.copy()))
            scheduler.advanceUntilIdle()
            assertEquals("Postweg", viewModel.viewState.value.resolvedStreet)
            assertEquals(listOf("3511 AB", "3511 AB"), lookedUp)
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun theAgreementCarriesThePaymentCodeAndNoBlankAdditions() {
        // The customer's own address has an empty addition, which the agreement must send as null.
        val customer = TargetedCustomer(
            address = Address(id = "a1", city = "Arnhem", houseNumber = "2", houseNumberAddition = "", street = "Thuisweg", zipCode = "6811 AA")
        )
        val usage = UsageForm(isSingleTariff = true, hasResidentialFeatures = false)
        // `toExtraInformation` combines the confirm state, the usage answers and the customer's
        // address into the payment, birth date, tariff and address parts of the agreement.
        val debit = complete.toExtraInformation(usage, customer)
        // `complete` does not set a payment method, so its default maps to the direct-debit code.
        assertEquals("PREAUTHORIZED_DEBIT", debit.paymentMethod)
        // The birth date is written as day-month-year with dashes, built from the `DateTime` in
        // `complete`.
        assertEquals("01-05-1980", debit.dateOfBirth)
        assertTrue(debit.wantsSingleTariff)
        assertNull(debit.supplyAddress.houseNumberAddition)
        // `isResidential` follows `hasResidentialFeatures`, which is false in this usage form.
        assertEquals(false, debit.supplyAddress.isResidential)
        // The billing address comes from the resolved street, and its single-space addition from
        // `complete` is sent as null.
        assertNull(debit.billingAddress.houseNumberAddition)
        assertEquals("Postweg", debit.billingAddress.street)
        val transfer = complete.copy(paymentMethod = PaymentMethod.Overboeking).toExtraInformation(usage, customer)
        assertEquals("TRANSFER", transfer.paymentMethod)
    }

    @Test
    fun theAgreementSendsTheReadingsTheRegisterAndOfferTypeCallFor() {
        val customer = TargetedCustomer(
            address = Address(
                id = "a1", city = "Arnhem", houseNumber = "2", street = "Thuisweg", zipCode = "6811 AA",
                connections = listOf(Connection(type = "ELECTRICITY"))
            )
        )
        val extension = ExtensionOffer(id = "o1", validUntil = "2027-01-31", targetedCustomer = customer, type = ExtensionOffer.Type.CONTRACT_EXTENSION)
        // A single-register meter whose whole reading (2500) sits in `deliveryPeak`, with 0 in
        // `deliveryNormal` and no gas.
        val singleRegister = UsageForm(deliveryNormal = 0, deliveryPeak = 2500, hasSingleRegister = true, hasGas = false)

        // For a plain extension the 2500 from `deliveryPeak` is sent as the single-register
        // consumption, normal and gas consumption stay null, and no extra information is attached.
        val single = ContractExtension.fromExtensionOffer(extension, "p1", 95, singleRegister, complete)
        assertEquals(2500, single.electricityConsumptionSingle)
        assertNull(single.electricityConsumptionNormal)
        assertNull(single.gasConsumption)
        assertNull(single.extraInformation)

        // The same usage on a contract offer sends 2500 as peak consumption instead of single,
        // carries the offer id as `opportunityId` and the 95 prepayment, and attaches extra
        // information built from `complete`.
        val offer = extension.copy(type = ExtensionOffer.Type.CONTRACT_OFFER)
        val contractOffer = ContractExtension.fromExtensionOffer(offer, "p1", 95, singleRegister, complete)
        assertNull(contractOffer.electricityConsumptionSingle)
        assertEquals(2500, contractOffer.electricityConsumptionPeak)
        assertEquals("o1", contractOffer.opportunityId)
        assertEquals(95, contractOffer.prePaymentAmount)
        assertEquals("PREAUTHORIZED_DEBIT", contractOffer.extraInformation?.paymentMethod)
    }
}
