/*
 * Provides two objects that have no injectable constructor: the device time zone and a DataStore
 * for cached Weldator charge settings. Each is created once for the whole app.
 */
package nl.galsato.engieplus.data.smart_charging.settings.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.io.File
import java.util.TimeZone

import javax.inject.Singleton

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSettings
import nl.galsato.engieplus.data.smart_charging.settings.datasource.WeldatorChargeSettingsSerializer

@InstallIn(SingletonComponent::class)
@Module
object ChargingSettingsModule {

    @Provides
    @Singleton
    fun provideLocalTimeZone(): TimeZone {
        // This zone follows the device setting, so times are read in the phone's own zone.
        return TimeZone.getDefault()
    }

    @Provides
    @Singleton
    fun provideWeldatorChargeSettingsDataStore(
        @ApplicationContext context: Context,
    ): DataStore<WeldatorChargeSettings?> {
        // The value type is nullable, so readers must handle the case where no settings are held.
        // The file sits in internal storage, and renaming it abandons previously saved data.
        return DataStoreFactory.create(
            serializer = WeldatorChargeSettingsSerializer,
            produceFile = { File(context.filesDir, "galsato-plus-weldator-charge-settings.pb") }
        )
    }

}
