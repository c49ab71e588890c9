/*
 * Dagger module providing one AppUpdateManager per component, created from the application
 * context, so it does not hold on to an activity.
 */
package nl.galsato.update.data.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object UpdateDataProvider {

  @[Provides Singleton]
  fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
      AppUpdateManagerFactory.create(context)
}
