/*
 * Allows a store review prompt only when remote config enables it and the configured number of
 * days has passed since the last recorded prompt. Both inputs are read fresh on each call: the
 * date from default shared preferences, the settings as JSON from Firebase Remote Config.
 */
package nl.galsato.shared.reviews.use_case.impl

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.shared.network.MGW
import nl.galsato.shared.reviews.ReviewSettings
import nl.galsato.shared.reviews.use_case.CanAskPlayStoreReview
import org.joda.time.DateTime

class CanAskPlayStoreReviewImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CanAskPlayStoreReview {
    override operator fun invoke(): Boolean {
        val settings = getReviewSettings()
        // With no stored date and the 180-day default, 2020-01-01 plus 180 days gives 2020-06-29,
        // after which the check passes.
        val remindAfterDate = getLastShowDate().plusDays(settings.daysBetween)

        return settings.enabled && remindAfterDate.isBeforeNow
    }

    private fun getLastShowDate(): DateTime {
        val lastReviewDateString = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("last_review_date", null)

        // just return a date in the past
        val dateString = lastReviewDateString ?: "2020-01-01T00:00:00+01:00"
        return DateTime.parse(dateString)
    }

    private fun getReviewSettings(): ReviewSettings {
        val remoteReviewSettings = FirebaseRemoteConfig.getInstance().getString("review_settings")
        val type = object : TypeToken<ReviewSettings?>() {}.type

        // If the JSON parses to null, prompting stays on with a 180-day gap.
        return MGW.getDefaultGson().fromJson<ReviewSettings>(
            remoteReviewSettings,
            type
        ) ?: ReviewSettings(
            enabled = true,
            daysBetween = 180
        )
    }
}
