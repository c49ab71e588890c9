/*
 * Dagger module that supplies AbstractOutageDAO by asking the injected GlobalDatabase for
 * outages().
 */
package nl.galsato.shared.persistance.dao

import dagger.Module
import dagger.Provides
import nl.galsato.shared.persistance.GlobalDatabase

@Module
class SharedDaoModule {
    @Provides
    fun provideOutageDao(globalDatabase: GlobalDatabase): AbstractOutageDAO {
        return globalDatabase.outages()
    }
}
