/*
 * Provides CreationExtras for activity-scoped ViewModel creation.
 */
package nl.galsato.login_presentation.prospect

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Uses the caller's producer if one was given, otherwise the activity's default creation
     * extras.
     */
    override operator fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
