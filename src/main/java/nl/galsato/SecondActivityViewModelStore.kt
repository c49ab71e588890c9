/*
 * A supplier returning the activity's view-model store, read from the activity on each invocation.
 */
package nl.galsato

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondActivityViewModelStore(val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
