/*
 * Reads the charging location id from the SavedStateHandle and provides it as a qualified String
 * for injection.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides

@Module
class SolarPanelParameterModule {
    @Provides
    @ChargingLocationIdParameter
    fun provideChargingLocationIdParameter(savedStateHandle: SavedStateHandle): String {
        // A missing key fails at injection time with IllegalArgumentException, so no null id is
        // ever injected.
        return savedStateHandle.get<String>("chargingLocationId")
            ?: throw IllegalArgumentException("Could not get the charging location id parameter")
    }
}
