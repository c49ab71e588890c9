/*
 * Holds the quote form's fields as Compose snapshot state, so composables that read them recompose
 * on change. Most text fields have a paired Boolean error flag, and address input goes to an
 * AddressFormData built from the caller's scope.
 */
package nl.galsato.ev.chargingstation.quote.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import nl.galsato.ev.model.AddressFormData

class QuoteData(coroutineScope: CoroutineScope) {
    /**
     * Stored as plain text rather than the enum, starting empty.
     */
    var chargingStationNum by mutableStateOf("")
    var chargingStationWhen by mutableStateOf("")
    var salutation by mutableStateOf("")
    var genderError by mutableStateOf(false)
    var firstName by mutableStateOf("")
    var firstNameError by mutableStateOf(false)
    var lastName by mutableStateOf("")
    var lastNameError by mutableStateOf(false)
    /**
     * Nullable, starts null, and has no error flag.
     */
    var companyName by mutableStateOf<String?>(null)
    var emailAddress by mutableStateOf("")
    var emailAddressError by mutableStateOf(false)
    var phoneNumber by mutableStateOf("")
    var phoneNumberError by mutableStateOf(false)
    val addressFormData = AddressFormData(coroutineScope)
}
