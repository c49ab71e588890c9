/*
 * Keeps the observable state of a charging-pass request form. Each field and its error flag is
 * Compose snapshot state, so composables that read them recompose on change. Two AddressFormData
 * instances share the caller's coroutine scope: one for the main address and one for the invoice
 * address.
 */
package nl.galsato.ev.chargingstation.pass

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import nl.galsato.ev.model.AddressFormData

class FormData constructor(coroutineScope: CoroutineScope) {
  var isValid: Boolean by mutableStateOf(true)

  /**
   * Null means no count has been set yet.
   */
  var amountOfCards: Int? by mutableStateOf<Int?>(null)

  var amountOfDroplets: Int? by mutableStateOf<Int?>(null)

  var amountError: Boolean by mutableStateOf(false)

  var isMale: Boolean by mutableStateOf(true)

  var companyName: String? by mutableStateOf<String?>(null)

  var firstName: String by mutableStateOf("")

  var firstNameError: Boolean by mutableStateOf(false)

  var lastName: String by mutableStateOf("")

  var lastNameError: Boolean by mutableStateOf(false)

  var emailAddress: String by mutableStateOf("")

  var emailAddressError: Boolean by mutableStateOf(false)

  var phoneNumber: String by mutableStateOf("")

  var phoneNumberError: Boolean by mutableStateOf(false)

  var iban: String by mutableStateOf("")

  var ibanError: Boolean by mutableStateOf(false)

  var holderFullName: String by mutableStateOf("")

  var holderFullNameError: Boolean by mutableStateOf(false)

  val addressFormData: AddressFormData = AddressFormData(coroutineScope)

  /**
   * Starts false, but the invoice address form below is built regardless of this flag.
   */
  var customInvoiceAddress: Boolean by mutableStateOf(false)

  val invoiceAddressFormData: AddressFormData = AddressFormData(coroutineScope)
}
