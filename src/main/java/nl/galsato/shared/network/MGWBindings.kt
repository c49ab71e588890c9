/*
 * Dagger module: the address lookup API is unscoped, so each injection builds a new
 * unauthenticated Retrofit, while the base URL is read once per component.
 */
package nl.galsato.shared.network

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object MGWBindings {

    //unauthenticated api
    @Provides
    fun getPro6PPApi(): Pro6PPAPI {
        return MGW
                .getRetrofit(authenticated = false)
                .create(Pro6PPAPI::class.java)
    }

    @Provides
    @Singleton
    @MGWBaseUrl
    fun provideMGWBaseUrl(): String {
        return MGW.baseUrl
    }
}
