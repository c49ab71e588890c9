/*
 * Dagger module supplying the DataStore for LocalPaymentSettings, stored in a file under the app's
 * private files directory and encoded by LocalPaymentSettingsSerializer.
 */
package nl.galsato.transactions.data.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Singleton

@Module
object PaymentSettingsModule {

    /**
     * Singleton scope is required because DataStore permits only one active instance per file.
     */
    @Provides
    @Singleton
    fun provideLocalPaymentSettings(
        @ApplicationContext context: Context
    ): DataStore<LocalPaymentSettings> {
        return DataStoreFactory.create(
            serializer = LocalPaymentSettingsSerializer,
            produceFile = { File(context.filesDir, "local_payments_settings.pb") }
        )
    }
}
