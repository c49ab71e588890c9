/*
 * Converts vehicles between the network DTO, the stored entity and the domain model. Network data
 * is copied in full, with the charge state enum stored by its name and power and capacity turned
 * into floats. The domain model takes its fields from the optional details, with empty or zero
 * defaults. A domain vehicle yields only a bare entity.
 */
package nl.galsato.engieplus.data.smart_charging.mapper

import org.joda.time.DateTime

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorVehicle
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeState
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleDetails
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleEntity
import nl.galsato.engieplus.domain.smart_charging.model.Vehicle

internal fun WeldatorVehicle.toVehicleEntity(): VehicleEntity =
    VehicleEntity(
        id = id,
        createdAt = createdAt,
        isConnected = isConnected,
        isConnectable = isConnectable,
        chargeState = chargeState?.let {
            ChargeState(
                batteryLevel = it.batteryLevel,
                range = it.range,
                chargeState = it.chargeState.name,
                chargingLocationId = it.chargingLocationId,
                updatedAt = it.updatedAt,
                chargePower = it.chargePower.toFloat()
            )
        },
        details = details?.let {
            VehicleDetails(
                imageUrl = it.imageUrl,
                year = it.year,
                batteryCapacity = it.batteryCapacity.toFloat(),
                range = it.range,
                brand = it.brand,
                model = it.model,
                version = it.version
            )
        },
        capabilities = capabilities
    )

/**
 * Without details, brand, model and version become empty strings and range becomes 0. The brand
 * value is passed to both the second and the sixth positional parameters.
 */
internal fun VehicleEntity.toDomainVehicle() =
    Vehicle(
        id,
        isConnected,
        details?.brand ?: "",
        details?.range ?: 0,
        capabilities,
        details?.brand ?: "",
        details?.model ?: "",
        details?.version ?: ""
    )

/**
 * The new entity is stamped with the current time and uses connected for both connection flags. It
 * has no charge state, no details and an empty capability list.
 */
internal fun Vehicle.toVehicleEntity() =
    VehicleEntity(
        id = id,
        createdAt = DateTime.now(),
        isConnected = connected,
        isConnectable = connected,
        chargeState = null,
        details = null,
        capabilities = emptyList(),
    )
