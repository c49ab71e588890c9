/*
 * Dagger module that supplies the measure status repository as a LocalMeasuresStatusRepo built
 * over the application context's dataStore.
 */
package nl.galsato.advice

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import nl.galsato.advice.measures.status.IMeasureStatusRepo
import nl.galsato.advice.measures.status.LocalMeasuresStatusRepo
import nl.galsato.shared.extensions.dataStore

@Module
object AdviceAppModule {

    /**
     * Singleton scope means every injection point gets the same repository instance.
     */
    @Provides
    @Singleton
    fun provideMeasureStatusRepository(
        @ApplicationContext context: Context,
    ): IMeasureStatusRepo = LocalMeasuresStatusRepo(context.dataStore)
}
