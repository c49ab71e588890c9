package nl.galsato.engieplus.data.exception

/**
 * Weldator answered the delete of vehicle [vehicleId] with [code] instead of 204.
 */
class VehicleCouldNotBeDeleted(
    val vehicleId: String,
    val code: Int,
    message: String,
) : Exception("Vehicle $vehicleId could not be deleted ($code): $message")
