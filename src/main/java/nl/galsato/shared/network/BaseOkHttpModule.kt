package nl.galsato.shared.network

import java.util.concurrent.TimeUnit
import nl.galsato.AbstractFlavorApp
import nl.galsato.shared.R
import nl.galsato.shared.network.interceptors.MGWHeadersInterceptor
import nl.galsato.shared.network.interceptors.UserAgentInterceptor
import nl.galsato.shared.network.interceptors.UserAgentProvider
import nl.galsato.shared.network.interceptors.VersionCheckInterceptor
import okhttp3.OkHttpClient

abstract class BaseOkHttpModule {
    protected lateinit var app: AbstractFlavorApp

    /**
     * Must run before clientBuilder() for the app-dependent interceptors to be added.
     */
    open fun init(app: AbstractFlavorApp) {
        this.app = app
    }

    /**
     * Unauthenticated client.
     */
    open fun clientBuilder(): OkHttpClient.Builder {
        // OkHttp's default 10 second timeouts, so stalled calls fail instead of waiting indefinitely.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(MGWHeadersInterceptor())

        // Checking isInitialized avoids an UninitializedPropertyAccessException when init() was
        // never called.
        if (this::app.isInitialized) {
            // The version check and user agent interceptors need the app,
            // so they are only added once the module has been initialized
            httpClient
                .addInterceptor(VersionCheckInterceptor(app))
                .addInterceptor(UserAgentInterceptor(UserAgentProvider(app.getString(R.string.app_name))))
        }

        return httpClient
    }
}
