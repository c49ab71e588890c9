package nl.galsato.shared.repositories

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import nl.galsato.shared.persistance.GlobalDatabase

@Module
class SharedRepositoriesModule {

    @Provides
    @Singleton
    fun provideGlobalDatabase(
        @ApplicationContext context: Context
    ): GlobalDatabase {
        // The same Room instance as GlobalDatabase.getInstance(), so one instance owns GALSATO.db.
        return GlobalDatabase.getInstance()
    }

}
