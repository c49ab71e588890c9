/*
 * Fetches a Firebase Remote Config string by key and parses it as JSON with MGW's shared Gson,
 * into a given class, a reified type or a string list.
 */
package nl.galsato.shared.tools

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.network.MGW

object RConfigHelper {
    fun <T> getRemoteConfig(key: String?, type: Class<T>?): T {
        return MGW.getDefaultGson().fromJson(FirebaseRemoteConfig.getInstance().getString(key!!), type)
    }

    /**
     * The anonymous TypeToken keeps T's type arguments, so generic targets such as List<Foo> parse
     * with their element type.
     */
    inline fun <reified T> getRemoteConfig(key: String): T {
        return MGW.getDefaultGson().fromJson(FirebaseRemoteConfig.getInstance().getString(key), object: TypeToken<T>(){}.type)
    }

    fun getRemoteConfigStringArray(key: String): ArrayList<String> {
        return MGW.getDefaultGson().fromJson(FirebaseRemoteConfig.getInstance().getString(key), object: TypeToken<ArrayList<String>>(){}.type)
    }
}
