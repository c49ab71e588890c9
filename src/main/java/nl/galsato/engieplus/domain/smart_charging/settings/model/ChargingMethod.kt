/*
 * Enumerates the two charge methods a session can report: SMART and FAST.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.model

enum class ChargingMethod {
    SMART,
    FAST
}
