/*
 * Provides the qualified car id by reading the "carId" navigation argument from SavedStateHandle.
 * It throws IllegalArgumentException if the argument is absent.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel

import androidx.lifecycle.SavedStateHandle

import dagger.Module
import dagger.Provides

@Module
class ChangeVehicleParameterModule {
    @Provides
    @CarIdParameter
    fun provideCarIdParameter(savedStateHandle: SavedStateHandle): String =
        requireNotNull(savedStateHandle.get<String>("carId")) {
            "Could not get the carId parameter"
        }
}
