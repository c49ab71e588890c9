package nl.galsato.engieplus.data.exception

/**
 * The user has no vehicle connected at Weldator, so there is nothing to read or change settings of.
 */
class NoWeldatorVehicle : Exception("No Weldator vehicle")
