/*
 * Tells Dagger which concrete classes to supply when code asks for the two insight repository
 * interfaces. Both bindings are scoped as singletons, so one instance of each is shared across the
 * component that installs this module.
 */
package nl.galsato.insight_data.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.insight_data.repository.InsightRepositoryImpl
import nl.galsato.insight_data.repository.InsightScreenRepositoryImpl
import nl.galsato.insight_domain.repository.InsightRepository
import nl.galsato.insight_domain.repository.InsightScreenRepository

@Module
abstract class InsightDataModule {

    @Binds
    @Singleton
    abstract fun bindsInsightRepository(impl: InsightRepositoryImpl): InsightRepository

    @Binds
    @Singleton
    abstract fun bindsInsightScreenRepository(impl: InsightScreenRepositoryImpl): InsightScreenRepository
}
