package nl.galsato.shared.repositories

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.persistance.migrations.Global_Migration_1_2

@Module
class SharedRepositoriesModule {

    @Provides
    @Singleton
    fun provideGlobalDatabase(
        @ApplicationContext context: Context
    ): GlobalDatabase {
        // One Room instance owns GALSATO.db. No destructive fallback is set, so schema upgrades need
        // a registered migration.
        return Room.databaseBuilder(context, GlobalDatabase::class.java, "GALSATO.db")
            .addMigrations(Global_Migration_1_2)
            .build()
    }

}
