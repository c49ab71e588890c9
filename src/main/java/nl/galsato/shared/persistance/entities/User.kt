/*
 * A user record that carries contact, payment and group fields, and gets its address fields by
 * passing them to BaseAddress. Computed properties build display names and choose a phone number.
 * They also sort the user as MKB or consumer, and as client or prospect, by the first letter of
 * customerId. Identity rests on customerId alone.
 */
package nl.galsato.shared.persistance.entities

import android.content.Context
import nl.galsato.shared.R
import nl.galsato.shared.persistance.models.BaseAddress

open class User (
        var customerId:String = "",

        var phone:String? = null,

        var mobile:String? = null,

        var email:String? = null,

        var group: String? = null,

        var bankAccount:String? = null,

        var paymentMethod: String? = null,

        var firstName: String? = null,

        var middleName: String? = null,

        var lastName: String? = null,
        var contactId: String? = null,
        street: String = "",
        houseNr:String = "",
        houseNrAddition: String = "",
        zipCode:String = "",
        city:String = ""
): BaseAddress(street, houseNr, houseNrAddition, zipCode, city) {
       /**
        * Blank parts are dropped, so firstName "Jan", middleName " " and lastName "Jansen" give
        * "Jan Jansen".
        */
       val fullName get() = listOfNotNull(firstName, middleName, lastName).filter { it.isNotBlank() }.joinToString(" ")
       /**
        * Only empty parts are dropped here, so a whitespace-only middleName is still joined in.
        */
       val familyName get() = listOfNotNull(middleName, lastName).filter { it.isNotEmpty() }.joinToString(" ")
       /**
        * Any code not listed, including null, maps to the unknown string.
        */
       fun getPaymentMethodForDisplay(context: Context): CharSequence {
              return context.getText(when(paymentMethod){
                     "OV" -> R.string.payment_method_bank_transfer
                     "AG" -> R.string.payment_method_deposit_transfer
                     "INC_22", "INC_27" -> R.string.payment_method_incasso
                     else -> R.string.payment_method_unknown
              })
       }
       /**
        * Falls back to phone when mobile is null or blank, so the result can still be null.
        */
       val firstPhoneNr get() = if(mobile.isNullOrBlank()) phone else mobile
       val isMKB get() = group == "MKB"
       /**
        * A null group counts as consumer, so exactly one of isMKB and isConsumer is true.
        */
       val isConsumer get() = group != "MKB"
       /**
        * The test ignores case, and an empty customerId makes both isClient and isProspect false.
        */
       val isClient get() = customerId.startsWith('K', true)
       val isProspect get() = customerId.startsWith('P', true)

       /**
        * Two users with the same customerId are equal even when their other fields differ.
        */
       override fun equals(other: Any?): Boolean {
              return (other as? User)?.customerId == customerId
       }

       override fun hashCode(): Int {
              return customerId.hashCode()
       }
}
