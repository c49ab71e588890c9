package nl.galsato.shared.ui

import androidx.appcompat.app.AppCompatActivity
import nl.galsato.shared.AbstractApp

abstract class AbstractBaseActivity<A : AbstractApp> : AppCompatActivity() {
    private var startObservingCalled = false

    /**
     * The [android.app.Application] of this activity, cast to [A] on first access.
     */
    protected val app: A by lazy { application as A }

    override fun onResume() {
        super.onResume()
        // A resume while finishing skips startObserving and leaves the flag unset.
        if (!isFinishing) {
            // startObserving is only called once during the lifetime of this activity
            if (!startObservingCalled) {
                startObserving()
                startObservingCalled = true
            }
        }
    }

    /**
     * Called at the first resume, after onCreate has set up the subclass's binding and view model.
     */
    protected abstract fun startObserving()
}
