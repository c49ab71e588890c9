/*
 * Dagger module that binds IOutageRepository to a DaoOutageRepository wrapping the injected
 * AbstractOutageDAO.
 */
package nl.galsato.outages_data

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.galsato.outages_data.repository.DaoOutageRepository
import nl.galsato.outages_data.repository.IOutageRepository
import nl.galsato.shared.persistance.dao.AbstractOutageDAO

@Module
object OutageModule {
    /**
     * Singleton scope gives every injection point in the component the same repository.
     */
    @Provides
    @Singleton
    fun provideOutageRepository(outageDAO: AbstractOutageDAO): IOutageRepository {
        return DaoOutageRepository(outageDAO)
    }
}
