package nl.galsato.compose.ui

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface AppLinkExplainerHandler {

    /**
     * Null while the explainer is hidden; a non-null value shows it and is the intent launched
     * from its settings button.
     */
    val appLinksIntent: StateFlow<Intent?>

    /** Triggers [AppLinkExplainer] to switch visibility. By passing a non-null [intent], the dialog will be shown. */
    fun setAppLinkExplainerIntent(intent: Intent?)

    /** Sets the [CoroutineScope] to give [AppLinkExplainer] access to. Use for supporting [setAppLinkExplainerIntent]. */
    fun setAppLinkHandlerScope(scope: CoroutineScope)
}
