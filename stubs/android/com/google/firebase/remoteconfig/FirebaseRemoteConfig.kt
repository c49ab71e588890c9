// Stand-in for Firebase Remote Config (no registry serves it): only the members the app calls.
// It answers with the defaults the app sets and, after fetch() and activate(), with the values of a
// local JSON file whose path is the system property "remoteconfig.file" (an object of key → value;
// a value that is no string is kept as its JSON text). No network is used.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this) { defaults.forEach { (key, value) -> this.defaults[key] = value.toString() } }
        return Tasks.forResult(null)
    }

    /** Reads the values file; an unset property fetches an empty set, an unreadable file fails. */
    fun fetch(): Task<Void> {
        val path = System.getProperty(VALUES_FILE_PROPERTY)
        val values = try {
            if (path.isNullOrBlank()) emptyMap() else readValues(File(path))
        } catch (e: Exception) {
            return Tasks.forException(FirebaseRemoteConfigException("Cannot read $path", e))
        }
        synchronized(this) { fetched = values }
        return Tasks.forResult(null)
    }

    /** True when fetched values were activated; listeners hear of the keys that changed. */
    fun activate(): Task<Boolean> {
        val changedKeys = synchronized(this) {
            val values = fetched ?: return Tasks.forResult(false)
            fetched = null
            val changed = (values.keys + active.keys).filterTo(HashSet()) { values[it] != active[it] }
            active = values
            changed
        }
        if (changedKeys.isNotEmpty()) {
            val update = ConfigUpdate(changedKeys)
            listeners.forEach { it.onUpdate(update) }
        }
        return Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetch = fetch()
        return if (fetch.isSuccessful) activate() else Tasks.forException(fetch.exception!!)
    }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        listeners.add(listener)
    }

    /** The active value, else the default, else "". */
    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    /** The value as a number, 0 when it is none. */
    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    private fun readValues(file: File): Map<String, String> =
        JsonParser.parseString(file.readText()).asJsonObject.entrySet().associate { (key, value) ->
            key to if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else value.toString()
        }

    companion object {
        /** The system property that names the values file. */
        const val VALUES_FILE_PROPERTY = "remoteconfig.file"

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
