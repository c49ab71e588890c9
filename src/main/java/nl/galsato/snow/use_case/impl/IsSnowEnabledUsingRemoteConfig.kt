/*
 * Exposes whether snow is enabled by checking if the current time lies within any period from the
 * snow_effect remote config JSON. The period list is parsed at construction and held in a
 * StateFlow. It is replaced whenever remote config pushes an update and activation completes, and
 * callers observe it through invoke.
 */
package nl.galsato.snow.use_case.impl

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import nl.galsato.shared.extensions.isBetween
import nl.galsato.shared.network.MGW
import nl.galsato.snow.model.Period
import nl.galsato.snow.use_case.IsSnowEnabled
import org.joda.time.DateTime

@Singleton
class IsSnowEnabledUsingRemoteConfig @Inject constructor(
	remoteConfig: FirebaseRemoteConfig,
) : IsSnowEnabled, ConfigUpdateListener {

	// Snow periods parsed from the "snow_effect" remote config value; empty when absent
	private val mutableStateFlow = MutableStateFlow(
		MGW.getDefaultGson().fromJson<List<Period>>(
			FirebaseRemoteConfig.getInstance().getString("snow_effect"),
			object : TypeToken<List<Period>>() {}.type
		) ?: emptyList()
	)

	init {
		remoteConfig.addOnConfigUpdateListener(this)
	}

	/**
	 * The result is recomputed only when the list changes, not as time passes; an empty list
	 * yields false.
	 */
	override fun invoke(): Flow<Boolean> = mutableStateFlow.map {
		it.any { period ->
			DateTime.now().isBetween(period.start, period.stop)
		}
	}

	override fun onUpdate(configUpdate: ConfigUpdate) {
		// Activation must complete before getString returns the new values.
		FirebaseRemoteConfig.getInstance().activate().addOnCompleteListener {
			// Retries if another update replaced the value between the read and the set.
			do {
				val oldValue = mutableStateFlow.value
				val newValue = MGW.getDefaultGson().fromJson<List<Period>>(
					FirebaseRemoteConfig.getInstance().getString("snow_effect"),
					object : TypeToken<List<Period>>() {}.type
				) ?: emptyList()
			} while (!mutableStateFlow.compareAndSet(oldValue, newValue))
		}
	}

	/**
	 * Errors are only printed, and the last parsed list stays in effect.
	 */
	override fun onError(error: FirebaseRemoteConfigException) {
		error.printStackTrace()
	}
}
