/*
 * Hands out the activity's ViewModelStore, where activity-scoped ViewModels are kept.
 */
package nl.galsato.login_presentation.prospect

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
