/*
 * Converts Weldator charging-location responses into domain ChargingLocation models or into Room
 * entities, and converts stored entities back into the domain model. Whichever source it comes
 * from, the domain model keeps only the location id, user id, charger ids and creation time.
 * Address, coordinates and charger details exist only on the entity path.
 */
package nl.galsato.engieplus.data.smart_charging.mapper

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorCharger
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargingLocation
import nl.galsato.engieplus.data.smart_charging.persistence.entities.AddressEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerDetails
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerState
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingLocationEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.CoordinatesEntity
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingLocationWithChargers
import nl.galsato.engieplus.domain.smart_charging.model.ChargingLocation
import nl.galsato.engieplus.domain.smart_charging.model.ChargingStation

fun WeldatorChargingLocation.toChargingLocation(): ChargingLocation {
    return ChargingLocation(
        this.id,
        this.userId,
        this.chargers.map { it.toChargingStation() },
        this.createdAt
    )
}

/**
 * Rebuilds the domain model from the database. Each ChargerEntity becomes a ChargingStation with
 * only its id, so the stored details and charger state are not carried over.
 */
fun ChargingLocationWithChargers.toChargingLocation(): ChargingLocation {
    return ChargingLocation(
        id = this.chargingLocation.id,
        userId = this.chargingLocation.userId,
        chargers = this.chargers.map { ChargingStation(id = it.id) },
        createdAt = this.chargingLocation.createdAt
    )
}

fun WeldatorChargingLocation.toChargingLocationWithChargers(): ChargingLocationWithChargers {
    // Here let runs on the WeldatorChargingLocation receiver, so id, userId, coordinates and
    // address below are the location's own properties.
    val chargingLocationEntity = let {
        val coordinatesEntity = coordinates.let {
            CoordinatesEntity(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }
        val addressEntity = address.let {
            AddressEntity(
                street = it.street,
                postalCode = it.postalCode,
                houseNumber = it.houseNumber,
                city = it.city,
                region = it.region,
                area = it.area,
                country = it.country
            )
        }

        ChargingLocationEntity(
            id = id,
            userId = userId,
            coordinates = coordinatesEntity,
            address = addressEntity,
            createdAt = createdAt,
            updatedAt = updatedAt
        )
    }
    // Each charger keeps the chargingLocationId from its own response object rather than the
    // parent's id. A null details or chargerState stays null instead of producing an empty object.
    val chargerEntities = chargers.map { charger ->
        ChargerEntity(
            id = charger.id,
            chargingLocationId = charger.chargingLocationId,
            details = charger.details?.let { details ->
                ChargerDetails(
                    brand = details.brand,
                    model = details.model
                )
            },
            chargerState = charger.chargerState?.let { chargerState ->
                ChargerState(
                    chargeState = chargerState.chargeState,
                    chargePower = chargerState.chargePower,
                    timeStamp = chargerState.timeStamp
                )
            },
            externalId = charger.externalId
        )
    }
    // This mapping always passes null as the third constructor argument.
    return ChargingLocationWithChargers(chargingLocationEntity, chargerEntities, null)
}

private fun WeldatorCharger.toChargingStation(): ChargingStation {
    return ChargingStation(this.id)
}
