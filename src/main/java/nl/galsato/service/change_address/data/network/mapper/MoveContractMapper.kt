/*
 * Turns the flat domain move model into the nested request object for a contract move. The single
 * extension function sorts the model's from- and to-prefixed fields into a departure section and
 * an arrival section, each with its own address objects, and puts the contact phone number at the
 * top level. Every field is copied as it is, except the two dates, which become strings. The
 * function keeps no state and does not change the model, so it can be called any number of times.
 */
package nl.galsato.service.change_address.data.network.mapper

import nl.galsato.service.change_address.data.network.model.MoveContractCorrespondenceAddress
import nl.galsato.service.change_address.data.network.model.MoveContractDeliveryAddressFrom
import nl.galsato.service.change_address.data.network.model.MoveContractDeliveryAddressTo
import nl.galsato.service.change_address.data.network.model.MoveContractFrom
import nl.galsato.service.change_address.data.network.model.MoveContractRequest
import nl.galsato.service.change_address.data.network.model.MoveContractTo
import nl.galsato.service.change_address.domain.model.MoveContractModel

/**
 * Both dates are written with the pattern "dd-MM-yyyy": two-digit day, then two-digit month, then
 * four-digit year, joined by dashes. The request's date fields are non-null strings, so a null
 * date becomes an empty string through orEmpty instead of null.
 */
fun MoveContractModel.toMoveContractRequest() =
    MoveContractRequest(
        from = MoveContractFrom(
            departureDate = fromDepartureDate?.toString("dd-MM-yyyy").orEmpty(),
            deliveryAddress = MoveContractDeliveryAddressFrom(
                id = fromDeliveryAddressId,
                electricityAgreementId = fromDeliveryAddressElectricityAgreementId,
                gasAgreementId = fromDeliveryAddressGasAgreementId
            )
        ),
        to = MoveContractTo(
            arrivalDate = toArrivalDate?.toString("dd-MM-yyyy").orEmpty(),
            correspondenceAddress = MoveContractCorrespondenceAddress(
                postalCode = toCorrespondenceAddressPostalCode,
                houseNumber = toCorrespondenceAddressHouseNumber,
                houseNumberAddition = toCorrespondenceAddressHouseNumberAddition,
                street = toCorrespondenceAddressStreet,
                city = toCorrespondenceAddressCity
            ),
            deliveryAddress = MoveContractDeliveryAddressTo(
                isResidential = toDeliveryAddressIsResidential,
                postalCode = toDeliveryAddressPostalCode,
                houseNumber = toDeliveryAddressHouseNumber,
                houseNumberAddition = toDeliveryAddressHouseNumberAddition,
                street = toDeliveryAddressStreet,
                city = toDeliveryAddressCity,
                electricityMeteringPointEan = toDeliveryAddressElectricityMeteringPointEan,
                gasMeteringPointEan = toDeliveryAddressGasMeteringPointEan
            )
        ),
        contactPhoneNumber = contactPhoneNumber
    )
