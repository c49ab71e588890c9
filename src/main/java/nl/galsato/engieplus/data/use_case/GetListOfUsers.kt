/*
 * Reads the invited user ids from a Firebase Remote Config string, parses it with Gson as a JSON
 * list of strings and exposes the result as a single-value Flow.
 */
package nl.galsato.engieplus.data.use_case

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import nl.galsato.shared.network.MGW

class GetListOfUsers @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    operator fun invoke(): Flow<List<String>> {
        val remoteConfigValues = firebaseRemoteConfig.getString("galsato_plus_invited_ids")

        // Any parse exception, or a result that is not a list, becomes null here and then an empty
        // list below, so callers never see an error.
        val userIdList = try {
            MGW.getDefaultGson()
                .fromJson(remoteConfigValues, object : TypeToken<List<String>>() {}.type)
                as? List<String>
        } catch (e: Exception) {
            null
        }

        return flowOf(userIdList ?: emptyList())
    }
}
