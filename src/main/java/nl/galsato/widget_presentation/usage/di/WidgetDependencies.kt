/*
 * Supplies the system AppWidgetManager, fetched from the application context and shared as a
 * singleton by every composer and updater here.
 */
package nl.galsato.widget_presentation.usage.di

import android.appwidget.AppWidgetManager
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object WidgetDependencies {

    @Provides
    @Singleton
    fun provideAppWidgetManager(@ApplicationContext context: Context): AppWidgetManager {
        return AppWidgetManager.getInstance(context)
    }

}
