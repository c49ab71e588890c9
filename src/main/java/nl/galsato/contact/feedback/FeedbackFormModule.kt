/*
 * Keeps at most one feedback form draft for each account, as a JSON string in AccountPreferences
 * under a single key, and converts it back when read.
 */
package nl.galsato.contact.feedback

import android.accounts.Account
import nl.galsato.shared.repositories.AccountPreferences

/***
 * Shared module for feedback form
 */
object FeedbackFormModule {

    private const val KEY_FORM = "feedbackForm"

    fun storeForm(account: Account, form: FeedbackForm) {
        AccountPreferences.putString(account, KEY_FORM, form.toJSONString())
    }

    fun getForm(account: Account): FeedbackForm? {
        AccountPreferences.getString(account, KEY_FORM)?.let {
            return FeedbackForm.fromJSONString(it)
        }
        return null
    }

    /**
     * Writing null under the key clears the draft, so getForm then returns null.
     */
    fun discardForm(account: Account) {
        AccountPreferences.putString(account, KEY_FORM, null)
    }
}
