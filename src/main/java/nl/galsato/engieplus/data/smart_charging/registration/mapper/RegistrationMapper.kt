/*
 * Converts between the domain registration models and the registration DTOs. Registration details
 * flatten into a request body, the registration response narrows to a result, and a report of an
 * unsupported vehicle becomes its request.
 */
package nl.galsato.engieplus.data.smart_charging.registration.mapper

import nl.galsato.engieplus.data.smart_charging.registration.dto.NotSupportedVehicleRequest
import nl.galsato.engieplus.data.smart_charging.registration.dto.Registration
import nl.galsato.engieplus.data.smart_charging.registration.dto.RegistrationResponse
import nl.galsato.engieplus.domain.smart_charging.model.NotSupportedVehicle
import nl.galsato.engieplus.domain.smart_charging.model.RegistrationDetails
import nl.galsato.engieplus.domain.smart_charging.model.RegistrationResult

/**
 * Null user fields become empty strings. So fullName is a single space when both names are null,
 * and "Ann " when only the first name "Ann" is set.
 */
fun RegistrationDetails.toRegistration(): Registration {
    // The tariff type and all three rates are taken straight from the address, as toAddress filled
    // them, with 0f for any missing rate.
    return Registration(
        carId = carId,
        ean = address.ean,
        tariffType = address.tariffType,
        normalTariff = address.offPeakTariff,
        peakTariff = address.peakTariff,
        singleTariff = address.singleTariff,
        addressStreet = address.street,
        addressHouseNumber = address.houseNr,
        addressHouseNumberAddition = address.houseNrAddition,
        addressZipCode = address.zipCode,
        addressCity = address.city,
        contactId = user.contactId.orEmpty(),
        firstName = user.firstName.orEmpty(),
        lastName = user.lastName.orEmpty(),
        emailAddress = user.email.orEmpty(),
        fullName = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}",
        deliveryAgreementId = address.agreementId
    )
}

/**
 * The chargingLocationId from the response is not carried into the result.
 */
fun RegistrationResponse.toRegistrationResult(): RegistrationResult {
    return RegistrationResult(
        userId = userId,
        vehicleId = vehicleId
    )
}

/**
 * carBrand and carModel go out under the request's fields of the same names.
 */
fun NotSupportedVehicle.toRequest(): NotSupportedVehicleRequest {
    return NotSupportedVehicleRequest(
        contactId = contactId,
        emailAddress = emailAddress,
        carBrand = carBrand,
        carModel = carModel
    )
}
