/*
 * Asks the Play in-app review API to show a review prompt, limited by remote settings and a stored
 * date. requestReview first checks mayShow, which reads the enabled flag and daysBetween from a
 * remote config JSON string and compares them with the last show date kept in default shared
 * preferences. If the check passes, it requests and launches the review flow, then records the
 * current time. init must run before requestReview, because manager is only assigned there.
 */
package nl.galsato.shared.reviews

import android.app.Activity
import android.content.Context
import androidx.preference.PreferenceManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.network.MGW
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime

object ReviewModule {
    private lateinit var manager: ReviewManager

    fun init(context: Context) {
        manager = ReviewManagerFactory.create(context.applicationContext)
    }

    fun requestReview(activity: Activity) {
        if (mayShow(activity)) {
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener {
                if (it.isSuccessful) {
                    val flow = manager.launchReviewFlow(activity, it.result)
                    flow.addOnCompleteListener {
                        //Save that we've done the review flow. Even though we don't know if the user really did submit a review.
                        storeShowDate(activity.applicationContext)
                    }
                } else {
                    it.exception?.let {
                        LogUtils.log("Review not successfull: ${it.message}")
                    }
                }
            }
            request.addOnFailureListener {
                LogUtils.log("Review failure: ${it.message}")
            }
        }
    }

    private fun storeShowDate(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("last_review_date", DateTime.now().toString())
            .apply()
    }

    private fun mayShow(context: Context): Boolean {
        val remote = FirebaseRemoteConfig.getInstance().getString("review_settings")
        val settings = MGW.getDefaultGson()
            .fromJson<ReviewSettings>(remote, object : TypeToken<ReviewSettings>() {}.type)
            ?: ReviewSettings(true, 180)

        val settingsPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val lastShown = settingsPreferences.getString("last_review_date", null)?.let {
            DateTime.parse(it)
        } ?: DateTime.now().withDayOfYear(1).withYear(2020) //Set the year way back so it will be shown the first time.
        // Example: with daysBetween 180 and a stored date of 1 March, this is true only after that
        // time on 28 August.
        return settings.enabled && lastShown.plusDays(settings.daysBetween).isBeforeNow

    }
}
