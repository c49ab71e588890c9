/*
 * Dagger module that builds both DataStore-backed repositories and hands each the preferences
 * store reached from the application context; as singletons, every injection point gets one shared
 * instance of each repo.
 */
package nl.galsato.feedback.domain.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import nl.galsato.feedback.domain.repository.ManualCheckRepo
import nl.galsato.feedback.domain.repository.ManualCheckRepoUsingDataStore
import nl.galsato.feedback.domain.repository.SyncStatusRepo
import nl.galsato.feedback.domain.repository.SyncStatusRepoUsingDataStore
import nl.galsato.shared.extensions.dataStore

@Module
object TroubleShootProvider {
    /**
     * Provides is used here because these repositories take a DataStore constructor argument,
     * which this module passes explicitly.
     */
    @Provides
    @Singleton
    fun bindSyncStatusRepo(@ApplicationContext context: Context): SyncStatusRepo {
        return SyncStatusRepoUsingDataStore(context.dataStore)
    }

    @Provides
    @Singleton
    fun bindManualCheckRepo(@ApplicationContext context: Context): ManualCheckRepo {
        return ManualCheckRepoUsingDataStore(context.dataStore)
    }
}
