/*
 * Prefills one shared FormData from the user's profile, exposes it as UI state, and validates and
 * submits it as a charge card request on demand. uiState copies every user emission into that same
 * FormData object, so the UI state and requestPass read and write one instance. requestPass
 * returns a cold flow. When it is collected, it builds validation rules from the form's current
 * values, stores the outcome in formData.isValid and, only when the form is valid, forwards the
 * states emitted by RequestChargeCard.
 */
package nl.galsato.ev.chargingstation.pass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import nl.galsato.ev.chargingstation.pass.remoteconfig.RemoteConfigEvLeadChargeCard
import nl.galsato.ev.usecases.RequestChargeCard
import nl.galsato.shared.RequestState
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.tools.RConfigHelper
import nl.galsato.shared.validation.EmailValidator
import nl.galsato.shared.validation.FormValidator
import nl.galsato.shared.validation.IbanValidator
import nl.galsato.shared.validation.MaxValidator
import nl.galsato.shared.validation.RequiredValidator
import nl.galsato.shared.validation.Rule
import nl.galsato.shared.validation.Validator
import nl.galsato.shared.validation.ZipCodeValidator

class ChargingStationPassViewModel : ViewModel() {
    /**
     * Single instance owned by the view model and tied to viewModelScope; both the profile prefill
     * and the validation in requestPass work on it.
     */
    private val formData = FormData(viewModelScope)

    /**
     * Starts as Loading; with WhileSubscribed(5000) the user flow keeps being collected for five
     * seconds after the last subscriber leaves, so a quick resubscribe reuses the running
     * upstream.
     */
    val uiState: StateFlow<ChargingStationPassUiState> =
        UserDataRepository.getUserFlow().mapLatest { user ->
            formData.apply {
                // Each user emission overwrites these fields on the shared FormData, replacing
                // anything already entered in them; a null user resets them to empty strings.
                firstName = user?.firstName ?: ""
                lastName = user?.familyName ?: ""
                emailAddress = user?.email ?: ""
                // Prefer the mobile number, fall back to the regular phone number
                phoneNumber = user?.mobile.takeUnless { it.isNullOrEmpty() } ?: user?.phone ?: ""
                iban = user?.bankAccount ?: ""
                addressFormData.zipCode = user?.zipCode ?: ""
                addressFormData.houseNumber = user?.houseNr ?: ""
                // Unlike the other fields, the addition is copied as is, so it can stay null.
                addressFormData.houseNumberAddition = user?.houseNrAddition
            }
            // Success always wraps the same FormData object rather than a copy, so later edits to
            // the form show through this state.
            ChargingStationPassUiState.Success(formData)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ChargingStationPassUiState.Loading)

    /**
     * Nothing runs until the returned flow is collected, and each collection rebuilds the rules,
     * so values are read at collection time rather than when requestPass is called.
     */
    fun requestPass(): Flow<RequestState<Unit>> = flow {
        // Ignores the value it is given and reads formData directly. It passes when at least one
        // count is above zero: cards null and droplets 2 passes in both amount rules, while cards
        // 0 and droplets null fails in both.
        class CardDropletAmountValidator(private val formData: FormData) : Validator {
            override fun validate(value: String): Boolean {
                val cards = formData.amountOfCards
                val droplets = formData.amountOfDroplets

                return cards != null && cards > 0 ||
                        droplets != null && droplets > 0
            }
        }

        // Invoice address fields are only required when a custom invoice address is used
        class RequiredInvoiceValidator(private val formData: FormData) : Validator {
            /**
             * When customInvoiceAddress is false, every value passes, including an empty one;
             * otherwise the value must satisfy RequiredValidator.
             */
            override fun validate(value: String): Boolean {
                return !formData.customInvoiceAddress || RequiredValidator.validate(value)
            }
        }

        // Fetched on every collection; it supplies the upper limits for the card and droplet
        // amount rules.
        val remoteConfig = RConfigHelper.getRemoteConfig("ev_lead_charge_card", RemoteConfigEvLeadChargeCard::class.java)
        // Each Rule captures its value string when it is built; a null card or droplet count
        // becomes an empty string through orEmpty. Both amount rules report into the same
        // amountError flag, and the invoice address rules apply only when a custom invoice address
        // is used.
        val validator = FormValidator(
            listOf(
                Rule(
                    value = formData.amountOfCards?.toString().orEmpty(),
                    onError = {
                        formData.amountError = true
                    },
                    validators = listOf(
                        CardDropletAmountValidator(formData),
                        MaxValidator(remoteConfig.maxAmountOfCards)
                    )
                ),
                Rule(
                    value = formData.amountOfDroplets?.toString().orEmpty(),
                    onError = {
                        formData.amountError = true
                    },
                    validators = listOf(
                        CardDropletAmountValidator(formData),
                        MaxValidator(remoteConfig.maxAmountOfDroplets)
                    )
                ),
                Rule(
                    value = formData.firstName,
                    onError = {
                        formData.firstNameError = true
                    },
                    validators = listOf(RequiredValidator)
                ),
                Rule(
                    value = formData.lastName,
                    onError = {
                        formData.lastNameError = true
                    },
                    validators = listOf(RequiredValidator)
                ),
                Rule(
                    value = formData.addressFormData.zipCode,
                    onError = {
                        formData.addressFormData.zipCodeError = true
                    },
                    validators = listOf(RequiredValidator, ZipCodeValidator)
                ),
                Rule(
                    value = formData.addressFormData.houseNumber,
                    onError = {
                        formData.addressFormData.houseNumberError = true
                    },
                    validators = listOf(RequiredValidator)
                ),
                Rule(
                    value = formData.invoiceAddressFormData.zipCode,
                    onError = {
                        formData.invoiceAddressFormData.zipCodeError = true
                    },
                    validators = listOf(RequiredInvoiceValidator(formData))
                ),
                Rule(
                    value = formData.invoiceAddressFormData.houseNumber,
                    onError = {
                        formData.invoiceAddressFormData.houseNumberError = true
                    },
                    validators = listOf(RequiredInvoiceValidator(formData))
                ),
                Rule(
                    value = formData.emailAddress,
                    onError = {
                        formData.emailAddressError = true
                    },
                    validators = listOf(RequiredValidator, EmailValidator)
                ),
                Rule(
                    value = formData.phoneNumber,
                    onError = {
                        formData.phoneNumberError = true
                    },
                    validators = listOf(RequiredValidator)
                ),
                Rule(
                    value = formData.iban,
                    onError = {
                        formData.ibanError = true
                    },
                    validators = listOf(RequiredValidator, IbanValidator)
                ),
                Rule(
                    value = formData.holderFullName,
                    onError = {
                        formData.holderFullNameError = true
                    },
                    validators = listOf(RequiredValidator)
                )
            )
        )

        // The result is stored on the form as well as driving the branch below.
        formData.isValid = validator.validate()

        // On failure the flow completes without emitting anything; the outcome is visible only
        // through isValid and the error flags set by the onError callbacks.
        if (formData.isValid) {
            // Forwards to the collector every state that RequestChargeCard emits for this same
            // FormData.
            emitAll(RequestChargeCard(formData))
        }
    }
}
