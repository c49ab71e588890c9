/*
 * Enumerates five charge states; declaration order fixes each ordinal, starting at UNKNOWN.
 */
package nl.galsato.engieplus.domain.smart_charging.model

enum class ChargeStateEnum {
    UNKNOWN, COMPLETE, CHARGING, DISCONNECTED, STOPPED
}
