/*
 * Pairs each charging-point count option with its Dutch display label.
 */
package nl.galsato.ev.chargingstation.quote.model

enum class ChargingStationNumber(val value: String) {
    ONE("Voor 1 laadpunt"),
    MORE("Voor 2 of meer laadpunten")
}
