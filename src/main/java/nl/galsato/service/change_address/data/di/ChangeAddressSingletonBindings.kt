package nl.galsato.service.change_address.data.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.service.change_address.data.datasource.RemoteContractDataSource
import nl.galsato.service.change_address.data.datasource.RemoteContractDataSourceUsingRetrofit
import nl.galsato.service.change_address.data.network.use_case.GetContractAPI
import nl.galsato.service.change_address.data.network.use_case.impl.GetContractAPIImpl
import nl.galsato.service.change_address.data.repository.ChangeAddressRepositoryImpl
import nl.galsato.service.change_address.data.use_case.impl.GetActiveAddressMeteringPointsImpl
import nl.galsato.service.change_address.data.use_case.impl.GetEdsnMeteringPointsImpl
import nl.galsato.service.change_address.data.use_case.impl.MoveContractImpl
import nl.galsato.service.change_address.domain.repository.ChangeAddressRepository
import nl.galsato.service.change_address.domain.use_case.GetActiveAddressMeteringPoints
import nl.galsato.service.change_address.domain.use_case.GetEdsnMeteringPoints
import nl.galsato.service.change_address.domain.use_case.MoveContract

/**
 * Dagger-module die data-bindings registreert als app-scope singletons.
 */
@Module
abstract class ChangeAddressSingletonBindings {

    /**
     * - Bindt de concrete [ChangeAddressRepositoryImpl] aan de [ChangeAddressRepository] interface.
     * - @Singleton: 1 instance gedeeld door alle consumers in het proces.
     */
    @Singleton
    @Binds
    /** Levert de implementatie van de domeinrepository. */
    abstract fun bindChangeAddressRepository(
        impl: ChangeAddressRepositoryImpl
    ) : ChangeAddressRepository

    /**
     * Remote data source die via Retrofit met het netwerk praat.
     */
    @Singleton
    /** Leest EDSN en verzendt move-contract requests. */
    @Binds
    abstract fun bindRemoteContractDataSource(
        impl: RemoteContractDataSourceUsingRetrofit
    ): RemoteContractDataSource

    /**
     * Use case die de meterpunten van het actieve adres levert.
     */
    @Singleton
    @Binds
    abstract fun bindGetActiveAddressMeteringPoints(
        impl: GetActiveAddressMeteringPointsImpl
    ): GetActiveAddressMeteringPoints


    /** Levert de [GetContractAPI] use case. */
    @Singleton
    @Binds
    abstract fun bindGetContractAPI(impl: GetContractAPIImpl): GetContractAPI

    /** Use case die de verhuizing van het contract uitvoert. */
    @Singleton
    @Binds
    abstract fun bindMoveContract(impl: MoveContractImpl): MoveContract

    /** Verzorgt het ophalen van EDSN-meterpunten. */
    @Binds
    @Singleton
    abstract fun bindGetEdsnMeteringPoints(impl: GetEdsnMeteringPointsImpl): GetEdsnMeteringPoints
}
