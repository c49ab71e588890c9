/*
 * Enumerates the states a charger can report through WeldatorChargerState.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

enum class WeldatorChargerStateEnum {
    unknown,
    complete,
    charging,
    disconnected,
    stopped
}
