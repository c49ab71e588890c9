/*
 * Gathers one registration's car, EAN, tariff type and rates, address, contact and name details,
 * and delivery agreement id.
 */
package nl.galsato.engieplus.data.smart_charging.registration.dto

import nl.galsato.engieplus.domain.smart_charging.model.TariffType

/**
 * All three tariff rates are non-null whatever tariffType holds, and only the house number
 * addition may be null.
 */
data class Registration(
    val carId: String,
    val ean: String,
    val tariffType: TariffType,
    val normalTariff: Float,
    val peakTariff: Float,
    val singleTariff: Float,
    val addressStreet: String,
    val addressHouseNumber: String,
    val addressHouseNumberAddition: String?,
    val addressZipCode: String,
    val addressCity: String,
    val contactId: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val fullName: String,
    val deliveryAgreementId: String
)
