/*
 * A Dagger module that binds shared interfaces to their implementations, each as @Singleton, so
 * one instance is reused within the component.
 */
package nl.galsato.shared

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.shared.annotations.Local
import nl.galsato.shared.settings.repositories.ISettingsRepository
import nl.galsato.shared.settings.repositories.InMemorySettingRepo
import nl.galsato.shared.use_case.SearchAddress
import nl.galsato.shared.use_case.impl.SearchAddressUsingPro6PP

// Shared classes injection dependencies
@Module
abstract class SharedBindingsModule {

    @Binds @Singleton
    abstract fun bindDispatchers(provider: DefaultDispatcherProvider): DispatcherProvider

    @Binds @Singleton @Local
    abstract fun bindSettingsRepo(impl: InMemorySettingRepo): ISettingsRepository

    @Binds @Singleton
    abstract fun bindSearchAddress(impl: SearchAddressUsingPro6PP): SearchAddress
}
