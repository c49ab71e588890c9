/*
 * Extends User with delivery addresses and the current contract, passing each profile field on to
 * the User constructor. getSmartMeters flattens smart meters across addresses, and getUserType
 * classifies the user by customer id.
 */
package nl.galsato.shared.network.models

import com.google.gson.annotations.SerializedName
import nl.galsato.shared.UserType
import nl.galsato.shared.persistance.entities.CurrentContract
import nl.galsato.shared.persistance.entities.User

class UserWithAddresses(
    customerId: String,
    phone: String?,
    mobile: String?,
    email: String?,
    group: String?,
    bankAccount: String?,
    paymentMethod: String?,
    firstName: String?,
    middleName: String?,
    lastName: String?,
    contactId: String?,
    street: String = "",
    houseNr: String = "",
    houseNrAddition: String = "",
    zipCode: String = "",
    city: String = "",
    deliveryAddresses: List<AddressWithMeteringPoints>,
    currentContract: CurrentContract?
) : User(
    customerId,
    phone,
    mobile,
    email,
    group,
    bankAccount,
    paymentMethod,
    firstName,
    middleName,
    lastName,
    contactId,
    street,
    houseNr,
    houseNrAddition,
    zipCode,
    city
) {

    var deliveryAddresses: List<AddressWithMeteringPoints> = deliveryAddresses


    /**
     * Gson maps this property to the JSON key current_contract.
     */
    @SerializedName("current_contract")
    var currentContract: CurrentContract? = currentContract

    /**
     * Addresses whose meteringPoints or getSmartMeters result is null are skipped, so no addresses
     * give an empty list.
     */
    fun getSmartMeters(): List<MeteringPointWithTariffs> {
        val meteringPoints = mutableListOf<MeteringPointWithTariffs>()
        deliveryAddresses.forEach { deliveryAddress ->
            deliveryAddress.meteringPoints?.let {
                it.getSmartMeters()?.let { it1 -> meteringPoints.addAll(it1) }
            }
        }
        return meteringPoints
    }

    /**
     * An id starting with uppercase K, such as K123, gives CLIENT; any other first character gives
     * PROSPECT, and an empty id throws.
     */
    fun getUserType(): UserType {
        return if (customerId[0] == 'K') UserType.CLIENT else UserType.PROSPECT
    }
}
