/*
 * Exposes a lazily created measure status repository, backed by the app's dataStore, outside of
 * injection.
 */
package nl.galsato.advice

import nl.galsato.advice.measures.status.IMeasureStatusRepo
import nl.galsato.advice.measures.status.LocalMeasuresStatusRepo
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.dataStore

object AdviceModule {
    /**
     * Built on first access, so AbstractApp.getInstance() must already return the running app by
     * then.
     */
    val measureStatusRepo: IMeasureStatusRepo by lazy {
        LocalMeasuresStatusRepo(AbstractApp.getInstance().dataStore)
    }
}
