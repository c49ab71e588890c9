/*
 * Lists four tariff kinds as fixed constants that are compared by identity.
 */
package nl.galsato.engieplus.domain.smart_charging.model

enum class TariffType {
    DOUBLE_23,
    DOUBLE_21,
    SINGLE,
    DYNAMIC
}
