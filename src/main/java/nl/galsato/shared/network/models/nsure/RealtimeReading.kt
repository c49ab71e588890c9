/*
 * Holds one realtime power reading; the derived properties give net power as delivery minus return
 * and tell whether that net is positive.
 */
package nl.galsato.shared.network.models.nsure

import org.joda.time.DateTime

data class RealtimeReading(
   val date: DateTime?,
   var actualPowerDelivery: Int,
   var actualPowerReturn: Int,
   val nextToken: String,
   val tariffLow: Tariff?,
   val tariffNormal: Tariff?
) {
   val correctedValue: Int
      get() {
         return actualPowerDelivery - actualPowerReturn
      }

   val isDelivery: Boolean
      get() {
         // Zero net power, such as 300 delivered and 300 returned, counts as not delivery.
         return (actualPowerDelivery - actualPowerReturn) > 0
      }
}
