/*
 * Provides Dagger bindings for the platform AccountManager, Firebase Analytics, Firebase Remote
 * Config and the account database preparation use case. The first three are singletons. The use
 * case is built from the injected GenerateDatabaseName and SetDatabaseNameFactory.
 */
package nl.galsato.shared

import android.accounts.AccountManager
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import nl.galsato.shared.persistance.use_case.GenerateDatabaseName
import nl.galsato.shared.persistance.use_case.PrepareAccountDatabase
import nl.galsato.shared.persistance.use_case.impl.PrepareAccountDatabaseImpl
import nl.galsato.shared.repositories.factory.SetDatabaseNameFactory

@Module
object SharedModule {

    /**
     * Takes the application context so the singleton AccountManager never holds on to an Activity.
     */
    @Singleton
    @Provides
    fun provideAccountManager(
        @ApplicationContext context: Context
    ): AccountManager = AccountManager.get(context)

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(
        @ApplicationContext context: Context
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * No context is needed because getInstance resolves the default FirebaseApp itself.
     */
    @Singleton
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * This provider has no scope, so every injection point gets a new PrepareAccountDatabaseImpl.
     */
    @Provides
    fun providePrepareAccountDatabase(
        generateDatabaseName: GenerateDatabaseName,
        setDatabaseNameFactory: SetDatabaseNameFactory
    ): PrepareAccountDatabase {
        return PrepareAccountDatabaseImpl(
            generateDatabaseName,
            setDatabaseNameFactory
        )
    }
}
