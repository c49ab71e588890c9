/*
 * Supplies view-model creation extras: the producer's result when a producer exists and returns
 * non-null, otherwise the activity's default extras.
 */
package nl.galsato

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
