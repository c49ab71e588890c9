/*
 * Carries, as one immutable value, the data for moving an electricity and gas contract: the old
 * delivery address with its two agreement ids, the new correspondence and delivery addresses, the
 * new metering point EANs and a contact phone number.
 */
package nl.galsato.service.change_address.domain.model

import org.joda.time.DateTime

/**
 * Only the two Joda dates and the two house number additions may be null, and the generated
 * equals, hashCode and copy cover every field.
 */
data class MoveContractModel(
    // from delivery address
    val fromDepartureDate: DateTime?,
    val fromDeliveryAddressId: String,
    val fromDeliveryAddressElectricityAgreementId: String,
    val fromDeliveryAddressGasAgreementId: String,
    // to correspondence address
    val toArrivalDate: DateTime?,
    val toCorrespondenceAddressPostalCode: String,
    val toCorrespondenceAddressHouseNumber: String,
    val toCorrespondenceAddressHouseNumberAddition: String?,
    val toCorrespondenceAddressStreet: String,
    val toCorrespondenceAddressCity: String,
    // to delivery address
    val toDeliveryAddressIsResidential: Boolean,
    val toDeliveryAddressPostalCode: String,
    val toDeliveryAddressHouseNumber: String,
    val toDeliveryAddressHouseNumberAddition: String?,
    val toDeliveryAddressStreet: String,
    val toDeliveryAddressCity: String,
    val toDeliveryAddressElectricityMeteringPointEan: String,
    val toDeliveryAddressGasMeteringPointEan: String,
    // contact phone number
    val contactPhoneNumber: String
)
