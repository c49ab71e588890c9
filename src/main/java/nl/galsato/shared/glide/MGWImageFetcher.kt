/*
 * Fetches an image URL over OkHttp and passes the response body stream to Glide. It adds auth to
 * the request when an account is active. Glide calls loadData, then reads the stream, then calls
 * cleanup, which closes the body kept from the successful response; cancel may come from another
 * thread while the request is running.
 */
package nl.galsato.shared.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import nl.galsato.network.OkHttpModule
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.network.AccountAuthenticator
import nl.galsato.shared.network.AuthorizationInterceptor
import okhttp3.Call
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.InputStream

class MGWImageFetcher(private val model: String) : DataFetcher<InputStream> {
    private var call: Call? = null
    private var responseBody: ResponseBody? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {

        // Each load gets a fresh client builder, so the interceptor and authenticator added below
        // apply only to this request.
        val client = OkHttpModule.clientBuilder()

        // Without an active account holding data, the request goes out with no auth interceptor or
        // authenticator.
        AccountModule.activeAccount.value?.data?.let { activeAccount ->
            client.addInterceptor(AuthorizationInterceptor(activeAccount))
            client.authenticator(AccountAuthenticator(activeAccount))
        }

        val request = Request.Builder().get().url(model).build()
        call = client.build().newCall(request)


        try {
            // Runs synchronously; if cancel() aborts the call, execute throws and the catch
            // reports the failure to Glide.
            val response = call!!.execute()
            if (response.isSuccessful) {
                val body = response.body
                // Kept open for Glide to read from; cleanup closes it afterwards.
                responseBody = body
                callback.onDataReady(body?.byteStream())
            } else {
                // The failed response is closed here to free its connection, and its status
                // message and code are passed on in the HttpException.
                response.close()
                callback.onLoadFailed(HttpException(response.message, response.code))
            }
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() {
        responseBody?.close()
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }
}
