/*
 * Holds three parameterless composables. Each one renders ChargingStationPassSuccessScreen with
 * two no-op callbacks and false as its third argument.
 */
package nl.galsato.ev.chargingstation.pass

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ObjectPropertyName")
object `ComposableSingletons$ChargingStationPassSuccessKt` {
  internal val `lambda-1`: @Composable () -> Unit = @Composable { 
    // Because the lambdas are empty, any action routed through them does nothing.
    ChargingStationPassSuccessScreen({}, {}, false)
  }
  internal val `lambda-2`: @Composable () -> Unit = @Composable { 
    ChargingStationPassSuccessScreen({}, {}, false)
  }
  internal val `lambda-3`: @Composable () -> Unit = @Composable { 
    ChargingStationPassSuccessScreen({}, {}, false)
  }
}
