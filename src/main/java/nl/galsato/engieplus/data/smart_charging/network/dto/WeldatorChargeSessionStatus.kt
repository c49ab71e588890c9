/*
 * Charge session states; unknown is the default when none is given.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

enum class WeldatorChargeSessionStatus {
    unknown,
    active,
    complete,
    forceEnded,
}
