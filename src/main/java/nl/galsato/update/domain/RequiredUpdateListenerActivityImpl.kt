/*
 * Wires a ComponentActivity so that, while it is started, each Required update type from
 * GetUpdateInfo launches the Play update flow. It registers an IntentSender result launcher,
 * builds the starter around it through the factory, and then collects updates in a lifecycle-bound
 * coroutine.
 */
package nl.galsato.update.domain

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices
import nl.galsato.update.domain.use_case.GetUpdateInfo

class RequiredUpdateListenerActivityImpl : RequiredUpdateListenerActivity {

    override fun setRequiredUpdateListenerActivity(
        activity: ComponentActivity,
        getUpdateInfo: GetUpdateInfo,
        startUpdateFactory: StartUpdateUsingPlayServices.Factory
    ) {
        // registerForActivityResult must run before the activity reaches STARTED, so this method
        // has to be called during creation.
        val launcher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            // Leaving the update flow closes the activity
            if (result.resultCode == Activity.RESULT_CANCELED) {
                activity.finish()
            }
        }
        val startUpdate = startUpdateFactory.create(launcher)

        activity.lifecycleScope.launch {
            // Collection is cancelled on stop and begins again on each start, so a Required
            // emission can relaunch the flow.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getUpdateInfo()
                    .collect { type ->
                        if (type == UpdateType.Required) {
                            startUpdate(type)
                        }
                    }
            }
        }
    }

}
