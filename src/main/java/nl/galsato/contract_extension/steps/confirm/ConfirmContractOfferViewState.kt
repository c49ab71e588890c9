/*
 * Immutable state for the contract offer confirmation step, holding the chosen product, deposit
 * amounts, address lookup results, personal, payment and date details, consent flags and selling
 * points. Computed properties check the start date against windows measured from the current time
 * and combine that check with other fields into a single submit gate.
 */
package nl.galsato.contract_extension.steps.confirm

import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.model.CurrentContractEndDateKnown
import nl.galsato.contract_extension.model.PaymentMethod
import nl.galsato.contract_extension.network.model.Product
import org.joda.time.DateTime

/**
 * New states come from copy(); a default currentContractEndDate is computed at construction, 30
 * days after that moment.
 */
data class ConfirmContractOfferViewState(
    val selectedProduct: Product? = null,
    val initialDepositAmount: Int? = null,
    val depositAmount: Int? = null,
    val correspondenceAddressDetails: MinimumAddressDetails =
        MinimumAddressDetails(), // Used for correspondence
    val resolvedAddress: String = "",
    val resolvedStreet: String = "",
    val resolvedCity: String = "",
    val searchingAddress: Boolean = false,
    val searchAddressError: String? = null,
    val isLoading: Boolean = false,

    val contractExtensionSettings: ContractExtensionSettings = ContractExtensionSettings(),

    val gender: String = "",
    val initials: String = "",
    val firstName: String = "",
    val lastName: String = "",

    val email: String = "",
    val phoneNumber: String = "",
    val birthDate: DateTime? = null,

    val paymentMethod: PaymentMethod = PaymentMethod.AutomatischeIncasso,
    val bankAccount: String = "",

    val currentContractEndDateKnown: CurrentContractEndDateKnown = CurrentContractEndDateKnown.Yes,
    val currentContractEndDate: DateTime = DateTime.now().plusDays(30),
    val startDate: DateTime? = null,

    val areTermsAccepted: Boolean = false,

    val digitalCommunications: Boolean = true,
    val mailCommunications: Boolean = true,
    val phoneCommunications: Boolean = true,

    val uspList: List<String> = emptyList()
) {
    // Start date falls before the start of the day 31 days from now
    val isUrgentRegistration: Boolean
        get() = startDate?.isBefore(DateTime.now().plusDays(31).withTimeAtStartOfDay()) ?: false

    // Start date falls after the start of the day 91 days from now
    val isTooDistantRegistration: Boolean
        get() = startDate?.isAfter(DateTime.now().plusDays(91).withTimeAtStartOfDay()) ?: false

    /**
     * A null startDate makes both date checks false, so it never blocks submission by itself; a
     * start 10 days out blocks as urgent, 40 days out passes. The window is recomputed from now on
     * each read, so the result can change without any new state.
     */
    val canBeSubmitted: Boolean
        get() =
            !isUrgentRegistration &&
                !isTooDistantRegistration &&
                birthDate != null &&
                searchAddressError == null &&
                resolvedAddress.isNotBlank() &&
                areTermsAccepted
}
