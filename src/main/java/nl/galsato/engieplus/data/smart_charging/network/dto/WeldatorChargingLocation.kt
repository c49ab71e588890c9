/*
 * Groups a user's charging site with its coordinates, address, chargers there, and creation and
 * update times.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

import org.joda.time.DateTime

data class WeldatorChargingLocation(
    val id: String,
    val userId: String,
    val coordinates: WeldatorCoordinates,
    val address: WeldatorAddress,
    val chargers: List<WeldatorCharger>,
    val createdAt: DateTime,
    val updatedAt: DateTime,
)
