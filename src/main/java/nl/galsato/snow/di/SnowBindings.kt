/*
 * Dagger module that binds the IsSnowEnabled use case to its remote-config-backed implementation.
 */
package nl.galsato.snow.di

import dagger.Binds
import dagger.Module

import nl.galsato.snow.use_case.IsSnowEnabled
import nl.galsato.snow.use_case.impl.IsSnowEnabledUsingRemoteConfig

@Module
abstract class SnowBindings {
    @Binds
    abstract fun bindGetSnowPeriods(impl: IsSnowEnabledUsingRemoteConfig): IsSnowEnabled
}
