/*
 * Wraps the single vehicle id returned when a vehicle is created.
 */
package nl.galsato.engieplus.data.smart_charging.registration.dto

data class VehicleCreationResponse(val vehicleId: String)
