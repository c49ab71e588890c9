/*
 * Keeps one flag for the whole process saying whether the notification permission was asked during
 * the current session. The single instance registers itself with the process lifecycle, and a
 * process-wide stop resets the flag to false.
 */
package nl.galsato.notifications.domain.use_case.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import nl.galsato.notifications.domain.use_case.WasNotificationPermissionAskedForThisSession

@Singleton
class WasNotificationPermissionAskedForThisSessionImpl @Inject constructor():
    WasNotificationPermissionAskedForThisSession, LifecycleEventObserver {

    private val wasAsked: MutableStateFlow<Boolean>

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        wasAsked = MutableStateFlow(false)
    }

    /**
     * Collecting the returned flow writes setWasAsked into the flag on each emitted value. The
     * first value seen is the state before the write: passing true from a false state emits false,
     * then true.
     */
    override operator fun invoke(setWasAsked: Boolean): Flow<Boolean> =
        wasAsked.onEach {
            wasAsked.update { setWasAsked }
        }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The process lifecycle stops when the app goes to the background, so the next foreground
        // session starts as not asked.
        if (event == Lifecycle.Event.ON_STOP)
            wasAsked.update { false }
    }
}
