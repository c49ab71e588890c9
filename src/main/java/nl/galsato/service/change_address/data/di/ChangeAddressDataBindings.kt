package nl.galsato.service.change_address.data.di

import dagger.Binds
import dagger.Module
import nl.galsato.service.change_address.data.use_case.impl.HasMultipleElectricityMeteringPointsImpl
import nl.galsato.service.change_address.domain.use_case.HasMultipleElectricityMeteringPoints

/**
 * Dagger-module die de data-laag aan domeinlogica koppelt.
 */
@Module
abstract class ChangeAddressDataBindings {

    /**
     * Koppelt de concrete implementatie van [HasMultipleElectricityMeteringPoints] aan de domain interface.
     */
    @Binds
    abstract fun bindHasMultipleElectricityMeteringPoints(
        impl: HasMultipleElectricityMeteringPointsImpl
    ): HasMultipleElectricityMeteringPoints
}
