/*
 * Supplies the CreationExtras used when creating a ViewModel for an activity.
 */
package nl.galsato.login_presentation.prospect

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A null extrasProducer falls back to the activity's default extras.
     */
    override operator fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
