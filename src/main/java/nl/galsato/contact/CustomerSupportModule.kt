/*
 * Caches customer-support opening hours and waiting times as JSON in the preferences DataStore and
 * exposes them as LiveData. Each reader decodes its stored entry and falls back to closed or zero
 * defaults when the entry is missing or older than ten minutes. Each updater fetches fresh data
 * over Retrofit, stamps it with the current time and writes it back, which makes the matching
 * LiveData re-emit. startSingleUpdate runs both updates one after the other in the background.
 */
package nl.galsato.contact

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nl.galsato.contact.network.CustomerSupportAPI
import nl.galsato.contact.network.OpeningHoursResponse
import nl.galsato.contact.network.WaitingTimes
import nl.galsato.contact.network.model.ChannelInfo
import nl.galsato.shared.extensions.dataStore
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.network.MGW
import org.joda.time.DateTime

object CustomerSupportModule {
    private const val CACHE_TIMEOUT_MINUTES = 10
    private const val KEY_OPENING_HOURS = "opening-hours"
    private const val KEY_WAITING_TIMES = "waiting-times"
    private const val STATUS_CLOSED = "closed"

    /**
     * Re-evaluated on every DataStore change, not on a timer. For example, data stored at 12:00
     * and read at 12:11 gives a cutoff of 12:01, which is after 12:00, so the defaults are
     * returned.
     */
    fun getOpeningHours(context: Context) = context.dataStore.data.map {
        val data = it[stringPreferencesKey(KEY_OPENING_HOURS)]?.let { MGW.getDefaultGson().fromJson(it, object: TypeToken<OpeningHoursResponse>(){}.type) as OpeningHoursResponse? } ?: getDefaultOpeningHours()

        // Cached data older than the timeout is replaced by the defaults
        if (DateTime.now().minusMinutes(CACHE_TIMEOUT_MINUTES).isAfter(data.updatedAt)) {
            getDefaultOpeningHours()
        }
        else {
            data
        }
    }.asLiveData()

    /**
     * Follows the same cutoff rule as getOpeningHours, but a missing entry and a stale entry both
     * yield WaitingTimes(0, 0).
     */
    fun getWaitingTimes(context: Context) = context.dataStore.data.map {
        val data= it[stringPreferencesKey(KEY_WAITING_TIMES)]?.let { MGW.getDefaultGson().fromJson(it, object: TypeToken<WaitingTimes>(){}.type) as WaitingTimes? }
        data?.let {
            if (DateTime.now().minusMinutes(CACHE_TIMEOUT_MINUTES).isAfter(it.updatedAt)) {
                getDefaultWaitingTimes()
            }
            else {
                it
            }
        } ?: getDefaultWaitingTimes()

    }.asLiveData()

    private suspend fun storeOpeningHours(context: Context, openingHours: OpeningHoursResponse?) {
        // The timestamp is set before serialising so that readers can judge the entry's age. A
        // null response stores the defaults instead.
        openingHours?.updatedAt = DateTime.now()
        context.dataStore.edit {
            it[stringPreferencesKey(KEY_OPENING_HOURS)] = (openingHours ?: getDefaultOpeningHours()).toJSON()
        }
    }

    suspend fun updateOpeningHours(context: Context) {
        val client = MGW.getRetrofit(false).create(CustomerSupportAPI::class.java)
        // A failed request leaves the previously stored entry untouched. Cancellation is rethrown
        // so that a cancelled coroutine still stops.
        try {
            storeOpeningHours(context.applicationContext, client.getOpeningHours())
        } catch (e: Exception) {
            // Other failures are ignored
            if (e is CancellationException) throw e
        }
    }

    private suspend fun storeWaitingTimes(context: Context, waitingTimes: WaitingTimes?) {
        waitingTimes?.updatedAt = DateTime.now()
        context.dataStore.edit {
            it[stringPreferencesKey(KEY_WAITING_TIMES)] = (waitingTimes ?: getDefaultWaitingTimes()).toJSON()
        }
    }

    suspend fun updateWaitingTimes(context: Context) {
        val client = MGW.getRetrofit(false).create(CustomerSupportAPI::class.java)
        try {
            storeWaitingTimes(context.applicationContext, client.getWaitingTime())
        } catch (e: Exception) {
            // Other failures are ignored
            if (e is CancellationException) throw e
        }
    }

    fun startSingleUpdate(context: Context) {
        // A fresh scope is created on each call and is tied to no lifecycle, so the work is
        // fire-and-forget. Waiting times are fetched only after the opening-hours attempt has
        // finished.
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            updateOpeningHours(context)
            updateWaitingTimes(context)
        }
    }

    /**
     * Every channel is marked closed.
     */
    internal fun getDefaultOpeningHours() = OpeningHoursResponse(
        callcenter = ChannelInfo(status = STATUS_CLOSED),
        livechat = ChannelInfo(status = STATUS_CLOSED),
        facebook = ChannelInfo(status = STATUS_CLOSED),
        whatsapp = ChannelInfo(status = STATUS_CLOSED)
    )

    internal fun getDefaultWaitingTimes() = WaitingTimes(0, 0)
}
