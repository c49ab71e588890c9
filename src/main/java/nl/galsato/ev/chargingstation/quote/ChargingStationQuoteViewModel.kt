/*
 * Drives a charging-station quote form. It copies the signed-in user's details from the user data
 * flow into one shared QuoteData object and exposes it as UI state that starts as Loading. When a
 * quote is requested, the form is validated first. Only if validation passes is the request sent
 * on the IO dispatcher, and its result (or NetworkErrorEvent on an exception) is emitted as a
 * one-off event. isLoading is true only while the request runs.
 */
package nl.galsato.ev.chargingstation.quote

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nl.galsato.ev.chargingstation.quote.model.ChargingStationUiState
import nl.galsato.ev.chargingstation.quote.model.QuoteData
import nl.galsato.ev.chargingstation.quote.usecase.NetworkErrorEvent
import nl.galsato.ev.chargingstation.quote.usecase.RequestQuote
import nl.galsato.ev.chargingstation.quote.usecase.RequestQuoteResult
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.validation.DutchPhoneNumberValidator
import nl.galsato.shared.validation.EmailValidator
import nl.galsato.shared.validation.FormValidator
import nl.galsato.shared.validation.RequiredValidator
import nl.galsato.shared.validation.Rule
import nl.galsato.shared.validation.ZipCodeValidator

class ChargingStationQuoteViewModel : ViewModel() {

    /**
     * One instance serves every user emission, so each new user value overwrites whatever the form
     * currently holds in these fields.
     */
    private val quoteData = QuoteData(viewModelScope)

    /**
     * mapLatest cancels an unfinished mapping when a newer user arrives. A null user clears every
     * field to an empty string. WhileSubscribed(5000) keeps the upstream alive for 5 seconds after
     * the last collector leaves.
     */
    val uiState: StateFlow<ChargingStationUiState> = UserDataRepository.getUserFlow().mapLatest { user ->
        with(quoteData) {
            user?.firstName.orEmpty().also { firstName = it }
            user?.familyName.orEmpty().also { lastName = it }
            user?.email.orEmpty().also { emailAddress = it }
            // Prefer the mobile number, fall back to the regular phone number
            (user?.mobile.takeUnless { it.isNullOrEmpty() } ?: user?.phone.orEmpty()).also { phoneNumber = it }
        }

        with(quoteData.addressFormData) {
            user?.zipCode.orEmpty().also { zipCode = it }
            user?.houseNr.orEmpty().also { houseNumber = it }
            // Unlike the other fields, a missing addition is stored as null rather than an empty
            // string.
            houseNumberAddition = user?.houseNrAddition
        }

        ChargingStationUiState.Success(quoteData)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ChargingStationUiState.Loading)

    /**
     * No replay, so a result emitted while nothing collects is lost.
     */
    private val _quoteRequestEvent = MutableSharedFlow<RequestQuoteResult>()
    val quoteRequestEvent: SharedFlow<RequestQuoteResult> = _quoteRequestEvent.asSharedFlow()

    var isLoading by mutableStateOf(false)
        private set

    fun requestQuote() {
        // Each Rule reads its field's current value when requestQuote is called and sets that
        // field's error flag through its callback.
        val formValidator = FormValidator(
            listOf(
                Rule(quoteData.salutation, { quoteData.genderError = true }, listOf(RequiredValidator)),
                Rule(quoteData.firstName, { quoteData.firstNameError = true }, listOf(RequiredValidator)),
                Rule(quoteData.lastName, { quoteData.lastNameError = true }, listOf(RequiredValidator)),
                Rule(quoteData.emailAddress, { quoteData.emailAddressError = true }, listOf(RequiredValidator, EmailValidator)),
                Rule(quoteData.phoneNumber, { quoteData.phoneNumberError = true }, listOf(RequiredValidator, DutchPhoneNumberValidator)),
                Rule(quoteData.addressFormData.zipCode, { quoteData.addressFormData.zipCodeError = true }, listOf(RequiredValidator, ZipCodeValidator)),
                Rule(quoteData.addressFormData.houseNumber, { quoteData.addressFormData.houseNumberError = true }, listOf(RequiredValidator)),
            )
        )

        if (formValidator.validate()) {
            viewModelScope.launch(Dispatchers.IO) {
                // The try expression's value is what gets emitted. Because the finally block runs
                // first, isLoading is already false when collectors receive the result.
                _quoteRequestEvent.emit(
                    try {
                        isLoading = true
                        RequestQuote(quoteData)
                    } catch (_: Exception) {
                        NetworkErrorEvent
                    } finally {
                        isLoading = false
                    }
                )
            }
        }
    }
}
