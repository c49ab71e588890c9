/*
 * Provides one app-wide DataStore that persists the proto FeedbackForm through
 * ProtoFeedbackFormSerializer, so every injected reader and writer shares one file.
 */
package nl.galsato.feedback.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Singleton
import nl.galsato.feedback.proto.FeedbackForm

@Module
object FeedbackFormModule {

    @Provides
    @Singleton
    fun provideDatastore(
        @ApplicationContext context: Context
    ): DataStore<FeedbackForm> = DataStoreFactory.create(
        serializer = ProtoFeedbackFormSerializer
    ) {
        // The file sits in app-private storage; the Singleton scope keeps it to one DataStore per
        // file.
        File(context.filesDir, "feedback_form")
    }
}
