/*
 * Contract for attaching required-update handling to a ComponentActivity, given an update source
 * and a factory that builds the update starter.
 */
package nl.galsato.update.domain

import androidx.activity.ComponentActivity

import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices
import nl.galsato.update.domain.use_case.GetUpdateInfo

interface RequiredUpdateListenerActivity {

    fun setRequiredUpdateListenerActivity(
        activity: ComponentActivity,
        getUpdateInfo: GetUpdateInfo,
        startUpdateFactory: StartUpdateUsingPlayServices.Factory
    )

}
