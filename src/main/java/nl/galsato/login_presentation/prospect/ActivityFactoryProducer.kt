/*
 * Supplies the ViewModelProvider.Factory used to build ViewModels for an activity.
 */
package nl.galsato.login_presentation.prospect

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Reads the activity's default factory anew on each invocation.
     */
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
