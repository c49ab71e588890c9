/*
 * Builds Glide requests whose cache signature is a timestamp kept per URL in a preferences
 * DataStore, so a cached image is reused until it is older than a given number of days. Reads and
 * writes block the calling thread through runBlocking.
 */
package nl.galsato.shared.glide

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import nl.galsato.shared.extensions.getGlideCacheStore
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.ISODateTimeFormat

fun String?.getRequestBuilder(context:Context, daysToCache:Int): RequestBuilder<Drawable> {
    return this?.let {
        // The receiver string is itself the preference key, so each URL keeps its own timestamp.
        var cacheDate = runBlocking {
            context.getGlideCacheStore().data.map { prefs ->
                prefs[stringPreferencesKey(it)]
            }.firstOrNull()
        }

        if (cacheDate == null)
            cacheDate = storeCacheDate(context, it)

        // Whole days since the stored time; with daysToCache 7 and a value stored 8 days ago, 8 >=
        // 7 stores a new time. With daysToCache 0 a new time is stored on every call.
        val daysBetween = Days.daysBetween(DateTime.parse(cacheDate), DateTime.now()).days

        if (daysBetween>=daysToCache)
            cacheDate = storeCacheDate(context, it)

        LogUtils.log("glide: signing $it with value: $cacheDate")

        // A new timestamp gives a new signature, so Glide misses its cache and loads the image
        // again.
        Glide.with(context).asDrawable().signature(ObjectKey(cacheDate))

    } ?: Glide.with(context.applicationContext).asDrawable()
}

private fun storeCacheDate(context:Context, key:String):String {
    val cacheDate = DateTime.now().toString(ISODateTimeFormat.dateTimeNoMillis())
    runBlocking {
        context.getGlideCacheStore().edit {
            it[stringPreferencesKey(key)] = cacheDate
        }
    }

    return cacheDate
}
