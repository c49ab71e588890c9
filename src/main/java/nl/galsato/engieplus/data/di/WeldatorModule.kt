/*
 * Dagger module for the vehicle-charging backend: one SDK instance and one Retrofit instance, both
 * built against the same base URL. The URL getter is read each time a provide method runs, so a
 * system property set before the first injection decides where both clients point. As singletons,
 * they keep that URL afterwards.
 */
package nl.galsato.engieplus.data.di

import com.google.gson.FieldNamingPolicy
import com.weldator.sdk.WeldatorSDK
import com.weldator.sdk.model.ChargeState
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import nl.galsato.engieplus.data.BuildConfig
import nl.galsato.engieplus.data.authentication.WeldatorAuthentication
import nl.galsato.engieplus.data.smart_charging.network.WeldatorAuthenticator
import nl.galsato.engieplus.data.smart_charging.network.interceptor.WeldatorAuthorizationInterceptor
import nl.galsato.engieplus.data.smart_charging.network.type_adapter.ChargeStateEnumTypeAdapter
import nl.galsato.engieplus.data.use_case.RetrofitForWeldator
import nl.galsato.shared.network.MGW
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object WeldatorModule {

    /**
     * The Weldator server; the Java system property "weldator.base.url" points it elsewhere, e.g.
     * at a server on this machine.
     */
    val baseUrl: String
        get() = System.getProperty("weldator.base.url", BuildConfig.WELDATOR_BASE_URL)

    /**
     * Configures the SDK with the base URL, the build-time API key and the authentication object.
     * It is scoped, so configure runs once per component.
     */
    @Provides
    @Singleton
    fun provideWeldatorSDK(authentication: WeldatorAuthentication): WeldatorSDK =
        WeldatorSDK.configure(baseUrl, BuildConfig.WELDATOR_API_KEY, authentication)

    /**
     * Requests pass through the authorization interceptor, and OkHttp calls the authenticator on a
     * 401 challenge. Gson keeps JSON field names unchanged and reads ChargeState with its own
     * adapter.
     */
    @Provides
    @Singleton
    @RetrofitForWeldator
    fun provideRetrofit(
        interceptor: WeldatorAuthorizationInterceptor,
        authenticator: WeldatorAuthenticator,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor(interceptor).authenticator(authenticator).build())
        .addConverterFactory(
            GsonConverterFactory.create(
                MGW.getDefaultGsonBuilder(FieldNamingPolicy.IDENTITY)
                    .registerTypeAdapter(ChargeState::class.java, ChargeStateEnumTypeAdapter)
                    .create()
            )
        )
        .build()
}
