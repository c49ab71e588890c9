/*
 * Builds the assistant API client and keeps conversation state between calls in process-wide
 * fields. createApi stores the user and sets up an OkHttp client. Its request interceptor appends
 * culture, video, live-chat, session, dialog-state and user query parameters to every URL. Its
 * response interceptor reads each successful body to capture the session id and dialog state for
 * the next request. Classification requests keep their session in faqSessionId so they do not
 * overwrite the chat session. Because the state sits on a singleton, every client built here
 * shares it, and reset clears the chat session, user and dialog state.
 */
package nl.galsato.chat.network

import android.accounts.Account
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import nl.galsato.chat.network.models.AbstractBaseResponse
import nl.galsato.chat.network.models.BaseResponse
import nl.galsato.network.OkHttpModule
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.network.AccountAuthenticator
import nl.galsato.shared.network.AuthorizationInterceptor
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.converters.EnumConverterFactory
import nl.galsato.shared.persistance.entities.User
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException

object DigitalCX {

    private val requestInterceptor = object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // Extends the existing query string. session.id comes from sessionId, or from
            // faqSessionId when sessionId is null, and is left out when both are null.
            val builder = original.url
                .newBuilder()
                .addQueryParameter("dim.VideoSupported", "true")
                .addQueryParameter("culture", "nl")

            (sessionId ?: faqSessionId)?.let {
                builder.addQueryParameter("session.id", it)
            }
            tDialogState?.let { builder.addQueryParameter("tDialogState", it) }

            user?.let{
                builder.addQueryParameter("user.firstname", it.firstName)
                // Sends "true" only when the group equals exactly MKB; any other group value sends
                // "false".
                builder.addQueryParameter("user.mkb", (it.group == "MKB").toString())
            }
            // Read on every request, so a remote config change applies without rebuilding the
            // client; the raw string is sent as is.
            val liveChatEnabled = FirebaseRemoteConfig.getInstance().getString("live_chat_enabled")
            builder.addQueryParameter("dim.LiveChatSupported", liveChatEnabled)

            val builderRequest = original.newBuilder().url(builder.build())
            return chain.proceed(builderRequest.build())
        }
    }
    private val responseInterceptor = object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Any path containing classifications counts as FAQ, for example
            // classifications/513/categories.
            val isFaq = request.url.encodedPath.contains("classifications")

            val response = chain.proceed(request)

            val responseBody = response.body
            if (response.isSuccessful && responseBody != null) {
                val contentLength = responseBody.contentLength()
                val source = responseBody.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer

                val contentType = responseBody.contentType()
                // Reads a clone so the buffered bytes stay unread and can still be handed
                // downstream as the body.
                val responseBodyCopy = buffer.clone().readUtf8()
                try {
                    // FAQ requests keep their own session
                    if (isFaq) {
                        faqSessionId = extractSessionId(responseBodyCopy)
                    }else{
                        sessionId = extractSessionId(responseBodyCopy)
                    }

                    // A second parse, into BaseResponse, supplies outputType and result for the
                    // dialog state.
                    val returnResponse: BaseResponse? =
                        gson.fromJson(responseBodyCopy, BaseResponse::class.java)

                    // The dialog state is kept only while the reply is a TDialog; any other output
                    // type clears it, so the next request omits tDialogState.
                    tDialogState =
                        if ("TDialog" == returnResponse?.outputType) returnResponse.result?.tDialogState else null
                } catch (e: JsonSyntaxException) {
                    // Bodies that are not valid JSON are passed on unchanged
                }

                // The body is re-wrapped from the buffered source with the original content type
                // and length, so callers still receive the full content.
                return response.newBuilder()
                    .body(source.asResponseBody(contentType, contentLength))
                    .build()
            }
            // Failed responses and responses without a body pass through without touching the
            // stored session or dialog state.
            return response
        }
    }
    /**
     * This getter fetches a Gson from MGW on each access; IDENTITY keeps JSON field names equal to
     * the Kotlin property names.
     */
    private val gson: Gson
        get() = MGW.getDefaultGson(FieldNamingPolicy.IDENTITY)
    var faqSessionId: String? = null
    var sessionId: String? = null
    var user: User? = null
    private var tDialogState: String? = null
    /**
     * Caching is on only for a positive cachingInMinutes: a 10 MB disk cache in http-cache under
     * the app cache dir. CacheInterceptor is added as a network interceptor so the cache sees the
     * rewritten headers. The user field is shared, so setting it here affects every client built
     * earlier too. The base URL can be overridden through the digitalcx.base.url system property.
     */
    @JvmStatic
    fun createApi(account: Account, user: User, cachingInMinutes: Int = 0): DigitalCXApi {

        val builder = OkHttpModule.clientBuilder()
        builder.addInterceptor(AuthorizationInterceptor(account))
            builder.authenticator(AccountAuthenticator(account))
        if (cachingInMinutes > 0) {
            val cacheSize = 10L * 1024 * 1024 // 10 MB
            val httpCacheDirectory = File(AbstractApp.instance.cacheDir, "http-cache")
            val cache = Cache(httpCacheDirectory, cacheSize)
            builder.addNetworkInterceptor(CacheInterceptor(cachingInMinutes))
            builder.cache(cache)
        }
        this.user = user

        applyDefaultParameters(builder)

        return Retrofit.Builder()
            .client(builder.build())
            .baseUrl(System.getProperty("digitalcx.base.url", "https://gateway.example/api/v1/assistant/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(EnumConverterFactory())
            .build()
            .create(DigitalCXApi::class.java)
    }

    /**
     * faqSessionId is left as is, so FAQ requests keep their session across a reset.
     */
    fun reset() {
        sessionId = null
        user = null
        tDialogState = null
    }

    /**
     * Attaches both shared interceptors, so any client built on this builder sends the same
     * parameters and updates the same session state.
     */
    @JvmStatic
    fun applyDefaultParameters(clientBuilder: OkHttpClient.Builder) {
        clientBuilder.addInterceptor(requestInterceptor)
        clientBuilder.addInterceptor(responseInterceptor)
    }

    /**
     * Parses with a generic result type so the sessionId is read whatever shape the result has. A
     * malformed body throws JsonSyntaxException to the response interceptor, and the earlier
     * session id stays unchanged.
     */
    private fun extractSessionId(body: String): String? {
        val returnResponse: AbstractBaseResponse<Any>? =
            (gson ?: MGW.getDefaultGson()).fromJson(
                body,
                object : TypeToken<AbstractBaseResponse<Any>?>() {}.type
            )
        return returnResponse?.sessionId
    }
}
