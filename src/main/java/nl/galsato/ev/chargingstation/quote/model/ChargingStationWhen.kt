/*
 * Pairs each timing option with its Dutch display label, earliest first.
 */
package nl.galsato.ev.chargingstation.quote.model

enum class ChargingStationWhen(val value: String) {
    SIX("Binnen 6 weken"),
    SIX_TO_TWELVE("Binnen 6 tot 12 weken"),
    TWELVE_OR_MORE("Na 12 weken of nog onbekend")
}
