/*
 * Supplies the Room database for tariff data as a single instance for the whole app, built from
 * the application context so it does not hold on to an activity.
 */
package nl.galsato.shared.cost_calculation.data.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import nl.galsato.shared.cost_calculation.data.database.TariffsDatabase

@Module
@InstallIn(SingletonComponent::class)
object CostCalculationProviders {

    @Provides
    @Singleton
    fun provideRoomDatabase(@ApplicationContext context: Context): TariffsDatabase {
        // Files live under the name tariffs.db; changing it starts from an empty database, and
        // this builder adds no migrations.
        return Room.databaseBuilder(context, TariffsDatabase::class.java, "tariffs.db")
            .build()
    }
}
