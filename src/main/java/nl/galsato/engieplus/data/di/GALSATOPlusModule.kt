/*
 * Dagger module that binds the settings, address and smart-charging repository interfaces to their
 * implementations. Only the smart-charging repository is scoped as a singleton. The other two
 * provide methods have no scope, so each injection builds a new instance from the use cases or
 * database factory Dagger supplies.
 */
package nl.galsato.engieplus.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.galsato.engieplus.data.smart_charging.registration.InMemorySmartChargingRepo
import nl.galsato.engieplus.data.smart_charging.registration.datasource.LocalSmartChargingDataSource
import nl.galsato.engieplus.data.smart_charging.registration.datasource.RemoteSmartChargingDataSource
import nl.galsato.engieplus.data.smart_charging.registration.repository.AddressRepoImpl
import nl.galsato.engieplus.domain.smart_charging.AddressRepository
import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.engieplus.data.GALSATOPlusSettingRepoImpl
import nl.galsato.engieplus.data.use_case.GetListOfUsers
import nl.galsato.engieplus.domain.settings.GALSATOPlusSettingsRepository
import nl.galsato.shared.data.use_case.GetCurrentUser

@Module
object GALSATOPlusModule {

    /**
     * Unscoped: each request builds a new settings repository from the two use cases passed in.
     */
    @Provides
    fun provideGALSATOPlusSettingsRepository(
        getListOfUsers: GetListOfUsers,
        getCurrentUser: GetCurrentUser,
    ): GALSATOPlusSettingsRepository = GALSATOPlusSettingRepoImpl(getListOfUsers, getCurrentUser)

    /**
     * Receives AccountDatabase.Factory rather than a database instance; unscoped like the settings
     * repository.
     */
    @Provides
    fun provideAddressRepository(
        getActiveAccount: GetActiveAccount,
        accountDatabase: AccountDatabase.Factory,
    ): AddressRepository = AddressRepoImpl(getActiveAccount, accountDatabase)

    /**
     * One instance, because it keeps the car list in memory.
     */
    @Provides
    @Singleton
    fun provideSmartChargingRepo(
        remoteDataSource: RemoteSmartChargingDataSource,
        localDataSource: LocalSmartChargingDataSource,
    ): SmartChargingRepo = InMemorySmartChargingRepo(remoteDataSource, localDataSource)
}
