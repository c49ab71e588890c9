/*
 * Maps each notification use-case interface to its implementation, so callers inject the interface
 * and Dagger supplies the Impl class. The module is abstract and holds only @Binds declarations,
 * which Dagger resolves at compile time. Two bindings are scoped @Singleton here, so the component
 * that installs this module shares one channel-enabled checker and one system-channel updater. The
 * other bindings give a fresh Impl on each request unless the Impl class declares its own scope.
 * Several bindings are internal, which limits their visibility to this Kotlin module.
 */
package nl.galsato.notifications.domain.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import nl.galsato.notifications.domain.use_case.GetNotificationChannels
import nl.galsato.notifications.domain.use_case.HasNotificationPermission
import nl.galsato.notifications.domain.use_case.IsNotificationChannelEnabled
import nl.galsato.notifications.domain.use_case.LogNotificationChannelToggle
import nl.galsato.notifications.domain.use_case.ProvidePushModule
import nl.galsato.notifications.domain.use_case.SetNotificationPermissionAskedForThisUser
import nl.galsato.notifications.domain.use_case.ShouldShowNotificationPermissionScreen
import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem
import nl.galsato.notifications.domain.use_case.ToggleNotificationChannel
import nl.galsato.notifications.domain.use_case.UpdateSystemNotificationChannels
import nl.galsato.notifications.domain.use_case.WasNotificationPermissionAskedForThisSession
import nl.galsato.notifications.domain.use_case.WasNotificationPermissionAskedForThisUser
import nl.galsato.notifications.domain.use_case.impl.GetNotificationChannelsImpl
import nl.galsato.notifications.domain.use_case.impl.HasNotificationPermissionImpl
import nl.galsato.notifications.domain.use_case.impl.IsNotificationChannelEnabledImpl
import nl.galsato.notifications.domain.use_case.impl.LogNotificationChannelToggleImpl
import nl.galsato.notifications.domain.use_case.impl.ProvidePushModuleImpl
import nl.galsato.notifications.domain.use_case.impl.SetNotificationPermissionAskedForThisUserImpl
import nl.galsato.notifications.domain.use_case.impl.ShouldShowNotificationPermissionScreenImpl
import nl.galsato.notifications.domain.use_case.impl.SyncNotificationChannelSettingsWithSystemImpl
import nl.galsato.notifications.domain.use_case.impl.ToggleNotificationChannelImpl
import nl.galsato.notifications.domain.use_case.impl.UpdateSystemNotificationChannelsImpl
import nl.galsato.notifications.domain.use_case.impl.WasNotificationPermissionAskedForThisSessionImpl
import nl.galsato.notifications.domain.use_case.impl.WasNotificationPermissionAskedForThisUserImpl

@Module
abstract class NotificationsBindings {

    @Binds
    abstract fun bindGetNotificationChannels(
        impl: GetNotificationChannelsImpl,
    ): GetNotificationChannels

    @Binds
    internal abstract fun bindProvidePushModule(
        impl: ProvidePushModuleImpl,
    ): ProvidePushModule

    @Binds
    abstract fun bindToggleNotificationChannel(
        impl: ToggleNotificationChannelImpl,
    ): ToggleNotificationChannel

    /**
     * The method name leaves out "Channel" from the interface name. Dagger matches bindings by
     * return type, so the method name has no effect.
     */
    @Binds
    internal abstract fun bindSyncNotificationSettingsWithSystem(
        impl: SyncNotificationChannelSettingsWithSystemImpl,
    ): SyncNotificationChannelSettingsWithSystem

    /**
     * This binding adds the singleton scope, because the IsNotificationChannelEnabledImpl class
     * has no scope annotation of its own.
     */
    @Singleton
    @Binds
    abstract fun bindIsNotificationChannelEnabled(
        impl: IsNotificationChannelEnabledImpl,
    ): IsNotificationChannelEnabled

    @Binds
    abstract fun bindLogNotificationChannel(
        impl: LogNotificationChannelToggleImpl,
    ): LogNotificationChannelToggle

    /**
     * Repeated injections share one updater instance.
     */
    @Singleton
    @Binds
    abstract fun bindUpdateSystemNotificationChannels(
        impl: UpdateSystemNotificationChannelsImpl,
    ): UpdateSystemNotificationChannels

    @Binds
    internal abstract fun bindShowScreen(
        impl: ShouldShowNotificationPermissionScreenImpl,
    ): ShouldShowNotificationPermissionScreen

    @Binds
    abstract fun bindAskedForUser(
        impl: WasNotificationPermissionAskedForThisUserImpl,
    ): WasNotificationPermissionAskedForThisUser

    @Binds
    abstract fun bindAskedForSession(
        impl: WasNotificationPermissionAskedForThisSessionImpl,
    ): WasNotificationPermissionAskedForThisSession

    @Binds
    internal abstract fun bindSetAskedForUser(
        impl: SetNotificationPermissionAskedForThisUserImpl,
    ): SetNotificationPermissionAskedForThisUser

    @Binds
    abstract fun bindHasPermission(
        impl: HasNotificationPermissionImpl,
    ): HasNotificationPermission
}
