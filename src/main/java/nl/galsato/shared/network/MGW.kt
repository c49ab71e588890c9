/*
 * Builds Retrofit instances and API proxies for one gateway, converting JSON with a Gson that uses
 * snake_case keys and carries the date-time and URI adapters. Each entry point starts from
 * OkHttpModule.clientBuilder() and adds authorization in one of two ways: a flag that binds it to
 * AccountModule's active account, or an interceptor and authenticator the caller built for any
 * account. Nothing is cached, so each call builds a new Retrofit and OkHttpClient.
 */
package nl.galsato.shared.network

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import nl.galsato.network.OkHttpModule
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.typeadapters.DateTimeTypeAdapter
import nl.galsato.shared.network.typeadapters.UriTypeAdapter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MGW {

    /**
     * The gateway address; the Java system property "mgw.base.url" points it elsewhere, e.g. at a
     * server on this machine.
     */
    val baseUrl: String
        get() = System.getProperty("mgw.base.url", "https://gateway.example/")

    /**
     * With authenticated true, requireActiveAccount() runs now, so the client stays bound to the
     * account active at build time, not at request time.
     */
    fun getRetrofit(authenticated: Boolean = true, gson: Gson = getDefaultGson()): Retrofit {
        val okHttpClient = getOkHttpClientBuilder(authenticated)
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient.build())
                .build()
    }

    fun <API> getRetroAPI(api: Class<API>,
                          authorizationInterceptor: AuthorizationInterceptor? = null,
                          accountAuthenticator: AccountAuthenticator? = null,
                          gson: Gson = getDefaultGson()
    ): API {
        val okHttpClient = getOkHttpClientBuilder(authorizationInterceptor, accountAuthenticator)
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient.build())
                .build()
        return retrofit.create(api)
    }

    //authenticates all calls
    fun getAuthenticatedRetrofit(authorizationInterceptor: AuthorizationInterceptor,
                                 accountAuthenticator: AccountAuthenticator,
                                 gson: Gson = getDefaultGson()): Retrofit {
        // Both arguments are non-null, so every call carries the interceptor and every 401 goes to
        // the authenticator.
        val okHttpClient = getOkHttpClientBuilder(authorizationInterceptor, accountAuthenticator)
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient.build())
                .build()
    }

    /**
     * With the default policy a Kotlin field streetNumber is read and written as the JSON key
     * street_number.
     */
    fun getDefaultGson(fieldNamingPolicy: FieldNamingPolicy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES): Gson {
        return getDefaultGsonBuilder(fieldNamingPolicy).create()
    }

    /**
     * Returns the builder so callers can register more adapters before create();
     * registerTypeAdapter matches only the exact registered type, not subclasses.
     */
    fun getDefaultGsonBuilder(fieldNamingPolicy: FieldNamingPolicy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES): GsonBuilder {
        return GsonBuilder()
                .setFieldNamingPolicy(fieldNamingPolicy)
                .registerTypeAdapter(DateTimeTypeAdapter.type, DateTimeTypeAdapter())
                .registerTypeAdapter(UriTypeAdapter.type, UriTypeAdapter())
    }

    //uses the active account when authenticated
    private fun getOkHttpClientBuilder(authenticated: Boolean = true): OkHttpClient.Builder {
        val builder = OkHttpModule.clientBuilder()

        if (authenticated) {
            val account = AccountModule.requireActiveAccount()
            // The interceptor runs on every request; OkHttp asks the authenticator for a retry
            // only when a response comes back 401.
            builder.addInterceptor(AuthorizationInterceptor(account))
            builder.authenticator(AccountAuthenticator(account))
        }
        return builder
    }

    //used with an interceptor & authenticator for any account
    private fun getOkHttpClientBuilder(authorizationInterceptor: AuthorizationInterceptor? = null,
                                       accountAuthenticator: AccountAuthenticator? = null): OkHttpClient.Builder {
        val builder = OkHttpModule.clientBuilder()

        // Each argument is optional on its own: passing neither yields a client without
        // authorization.
        authorizationInterceptor?.let {
            builder.addInterceptor(it)
        }
        accountAuthenticator?.let {
            builder.authenticator(it)
        }
        return builder
    }
}
