/*
 * Dagger module that binds the charging-session card mapper interface to its implementation, so
 * any class that injects the interface receives the implementation.
 */
package nl.galsato.engieplus.presentation.smart_charging.session.di

import dagger.Binds
import dagger.Module
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.ChargingSessionToCardUIState
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.impl.ChargingSessionToCardUIStateImpl

@Module
abstract class ChargingSessionBindings {

    /**
     * Object that converts raw data (ChargingSession, ChargeState and Vehicle) to UI-data.
     */
    @Binds
    abstract fun bindChargingSessionToCardUIState(
        impl: ChargingSessionToCardUIStateImpl,
    ): ChargingSessionToCardUIState
}
