/*
 * Dagger module that maps the update domain interfaces to their Play Services classes, so
 * injecting an interface yields the concrete implementation.
 */
package nl.galsato.update.data.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.update.data.repository.AppUpdateRepositoryUsingPlayServices
import nl.galsato.update.data.use_case.impl.GetUpdateInfoUsingPlayServices
import nl.galsato.update.data.use_case.impl.InstallUpdateUsingPlayServices
import nl.galsato.update.domain.repository.AppUpdateRepository
import nl.galsato.update.domain.use_case.GetUpdateInfo
import nl.galsato.update.domain.use_case.InstallUpdate

@Module
abstract class AppUpdateBindings {

  /**
   * Singleton scope gives one repository per component, so its listener registration and state
   * flows are shared by every consumer.
   */
  @Singleton
  @Binds
  abstract fun bindAppUpdateRepository(
      repository: AppUpdateRepositoryUsingPlayServices
  ): AppUpdateRepository

  @Binds abstract fun bindInstallUpdate(installUpdate: InstallUpdateUsingPlayServices): InstallUpdate

  @Binds
  abstract fun bindGetUpdateInfo(getUpdateInfo: GetUpdateInfoUsingPlayServices): GetUpdateInfo
}
