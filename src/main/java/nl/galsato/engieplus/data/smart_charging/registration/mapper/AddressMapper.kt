/*
 * Builds the domain Address for one chosen electricity metering point of a stored address. Street
 * fields come from the address, while the EAN, tariffs, profile category and agreement id come
 * from that metering point. A private helper derives the tariff type from the metering point's
 * single-tariff flag and its profile category.
 */
package nl.galsato.engieplus.data.smart_charging.registration.mapper

import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.domain.smart_charging.model.TariffType
import nl.galsato.shared.data.addressImageUrl
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs

fun AddressWithMeteringPoints.toAddress(electricityMeteringPoint: MeteringPointWithTariffs): Address {
    return Address(
        ean = electricityMeteringPoint.ean,
        street = address.street,
        houseNr = address.houseNr,
        houseNrAddition = address.houseNrAddition,
        zipCode = address.zipCode,
        city = address.city,
        imageUrl = addressImageUrl(),
        singleTariff = electricityMeteringPoint.tariffs?.tariffSingle ?: 0f,
        offPeakTariff = electricityMeteringPoint.tariffs?.tariffNormal ?: 0f,
        peakTariff = electricityMeteringPoint.tariffs?.tariffLow ?: 0f,
        profileCategory = electricityMeteringPoint.profileCategory,
        tariffType = electricityMeteringPoint.tariffType(),
        agreementId = electricityMeteringPoint.agreementId.orEmpty()
    )
}

private fun MeteringPointWithTariffs.tariffType(): TariffType {
    // The single-tariff flag is checked first and wins over the profile category. A null category
    // falls through to DOUBLE_23, and "e1c" matches the same as "E1C".
    return when {
        singleTariff -> {
            TariffType.SINGLE
        }
        profileCategory?.uppercase() == "E1C" || profileCategory?.uppercase() == "E2C" -> {
            TariffType.DOUBLE_21
        }
        else -> {
            TariffType.DOUBLE_23
        }
    }
}
