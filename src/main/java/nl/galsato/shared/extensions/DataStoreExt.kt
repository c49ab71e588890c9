package nl.galsato.shared.extensions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app-wide preferences store. DataStore allows one active instance per file, so each store is
 * a single delegate per process.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

private val Context.glideCacheDataStore: DataStore<Preferences> by preferencesDataStore(name = "glide_cache")

/**
 * Keeps the date each image URL was cached, keyed by the URL (see glide/GlideUrl.kt).
 */
fun Context.getGlideCacheStore(): DataStore<Preferences> = glideCacheDataStore
