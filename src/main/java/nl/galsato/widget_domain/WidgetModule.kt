/*
 * Supplies the app's WidgetSettings DataStore, kept in a file under the app's files directory and
 * read through ProtoWidgetSettingsSerializer.
 */
package nl.galsato.widget_domain

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import nl.galsato.widget_domain.proto.WidgetSettings

@Module
@InstallIn(SingletonComponent::class)
object WidgetModule {

    @Provides
    @Singleton
    fun provideUsageWidgetPreferences(
        @ApplicationContext
        context: Context
    ): DataStore<WidgetSettings> {
        return DataStoreFactory.create(
            serializer = ProtoWidgetSettingsSerializer,
            produceFile = { File(context.filesDir, "usage_app_widget_settings") }
        )
    }
}
