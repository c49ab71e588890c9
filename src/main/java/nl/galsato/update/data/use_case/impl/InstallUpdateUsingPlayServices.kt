/*
 * Implements InstallUpdate by asking the Play Core AppUpdateManager to complete an already
 * downloaded update, which restarts the app.
 */
package nl.galsato.update.data.use_case.impl

import com.google.android.play.core.appupdate.AppUpdateManager

import javax.inject.Inject

import nl.galsato.update.domain.use_case.InstallUpdate

class InstallUpdateUsingPlayServices @Inject constructor(
    private val appUpdateManager: AppUpdateManager
) : InstallUpdate {

    override fun invoke() {
        appUpdateManager.completeUpdate()
    }

}
