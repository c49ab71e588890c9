package nl.galsato.login

import android.content.Context
import com.okta.oidc.OIDCConfig
import com.okta.oidc.clients.web.SyncWebAuthClient
import com.okta.oidc.clients.web.WebAuthClient
import com.okta.oidc.storage.SharedPreferenceStorage

/**
 *  Provides Okta related resources.
 */
object OktaModule {
    private lateinit var config: OIDCConfig
    lateinit var client: WebAuthClient
    lateinit var syncClient: SyncWebAuthClient
    lateinit var storage: SharedPreferenceStorage
    /**
     * Reading an unassigned lateinit property throws, so check this before using client; init
     * assigns only storage.
     */
    val isClientInitialized: Boolean
        get() = ::client.isInitialized


    /**
     *  Sets [storage] on Okta module, backed by shared preferences of the application context.
     */
    fun init(appContext: Context) {
        // The application context keeps storage from holding an Activity alive.
        storage = SharedPreferenceStorage(appContext.applicationContext)
    }
}
