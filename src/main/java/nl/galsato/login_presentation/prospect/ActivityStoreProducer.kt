/*
 * Supplies the activity's ViewModelStore, so ViewModels obtained through it share the activity's
 * lifetime.
 */
package nl.galsato.login_presentation.prospect

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
