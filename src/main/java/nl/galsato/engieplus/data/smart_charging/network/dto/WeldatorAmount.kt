/*
 * Pairs a currency string with a monetary amount stored as Double.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorAmount(
  val currency: String,
  val amount: Double
)
