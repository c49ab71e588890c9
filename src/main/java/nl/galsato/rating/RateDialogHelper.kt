/*
 * Decides whether to prompt for a review and records the prompt's state. The per-account "asked"
 * flag's key embeds the remotely configured deadline, so each new deadline starts unasked. Call
 * markRatingAsked after showing the prompt. The reminder is stored per device, not per account.
 */
package nl.galsato.rating

import android.accounts.Account
import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import nl.galsato.shared.repositories.AccountPreferences

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object RateDialogHelper {

    private const val PREF_NAME = "rate_dialog"
    private const val PREF_REMIND_AT = "remind_at"
    private const val PREF_RATING = "rating"

    fun shouldShowRateDialog(account: Account): Boolean {
        // Only ask once per configured deadline, and only while that deadline hasn't passed
        val askBefore = DateTime.parse(FirebaseRemoteConfig.getInstance().getString("ask_review_before"))
        // A changed ask_review_before value yields a different key, so earlier flags no longer
        // match.
        return if (AccountPreferences.getBoolean(account, "review_asked_${askBefore.toString(DateTimeFormat.shortDate())}", false)) {
            false
        } else {
            askBefore.isAfterNow
        }
    }

    fun markRatingAsked(account: Account) {
        // Must parse and format exactly as shouldShowRateDialog does, or the written key won't
        // match the one read.
        val askBefore = DateTime.parse(FirebaseRemoteConfig.getInstance().getString("ask_review_before"))
        AccountPreferences.putBoolean(account, "review_asked_${askBefore.toString(DateTimeFormat.shortDate())}", true)
    }

    fun remindLater(context: Context) {
        val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Stores a timestamp thirty days ahead and drops any saved rating.
        pref.edit()
                .putLong(PREF_REMIND_AT, DateTime.now().plusDays(30).millis)
                .remove(PREF_RATING)
                .apply()
    }
}
