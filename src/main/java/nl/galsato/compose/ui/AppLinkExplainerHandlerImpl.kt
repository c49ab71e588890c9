package nl.galsato.compose.ui

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Use with [AppLinkExplainer] to instigate the explainer dialog for giving the user instructions on how to approve an app's open-by-default links
 *
 * ```
 * class MyActivity : AppCompatActivity(), AppLinkExplainerHandler by AppLinkExplainerHandlerImpl() {
 *
 *   override fun onCreate(savedState: Bundle?) {
 *     super.onCreate(savedState)
 *     setAppLinkHandlerScope(lifecycleScope)
 *   }
 * }
 * ```
 */
class AppLinkExplainerHandlerImpl : AppLinkExplainerHandler {

    /**
     * Must be set through setAppLinkHandlerScope before any setAppLinkExplainerIntent call, or the
     * lateinit access throws.
     */
    private lateinit var scope: CoroutineScope
    private val _intent: MutableStateFlow<Intent?> = MutableStateFlow(null)

    override val appLinksIntent: StateFlow<Intent?>
        get() = _intent.asStateFlow()

    override fun setAppLinkHandlerScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun setAppLinkExplainerIntent(intent: Intent?) {
        // Emission runs in the given scope, so the state changes after this returns, and never if
        // that scope is already cancelled.
        scope.launch { _intent.emit(intent) }
    }
}
