/*
 * Gives Dagger a new GenerateDatabaseName on every injection, with no scope or arguments.
 */
package nl.galsato.shared.persistance

import dagger.Module
import dagger.Provides
import nl.galsato.shared.persistance.use_case.GenerateDatabaseName

@Module
object PersistenceModule {
    @Provides
    fun provideGenerateDatabaseName(): GenerateDatabaseName {
        return GenerateDatabaseName()
    }
}
