/*
 * Session status values; constants are lowercase, so name() returns forceEnded verbatim.
 */
package nl.galsato.engieplus.domain.smart_charging.model

enum class ChargingSessionStatusEnum {
    unknown,
    active,
    complete,
    forceEnded
}
