/*
 * Pairs delivered and returned figures; RealtimeReading holds one for low and one for normal
 * tariff.
 */
package nl.galsato.shared.network.models.nsure

data class Tariff(
   val delivered: Float,
   val returned: Float
)
