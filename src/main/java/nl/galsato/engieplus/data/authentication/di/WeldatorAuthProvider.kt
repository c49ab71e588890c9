/*
 * Supplies the app-wide DataStore that persists authentication details through
 * AuthDetailsSerializer.
 */
package nl.galsato.engieplus.data.authentication.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Singleton

import nl.galsato.engieplus.data.authentication.datasource.serializer.AuthDetailsSerializer
import nl.galsato.engieplus.data.authentication.model.WeldatorAuthenticationDetails

@Module
object WeldatorAuthProvider {
    /**
     * Singleton scope matters because DataStore does not allow more than one active instance for
     * the same file in a process.
     */
    @Provides
    @Singleton
    fun provideAuthDetailsDataStore(
        @ApplicationContext context: Context
    ): DataStore<WeldatorAuthenticationDetails?> = DataStoreFactory.create(
        serializer = AuthDetailsSerializer,
        produceFile = { File(context.filesDir, "galsato-plus-weldator-auth-details.pb") }
    )
}
