/*
 * Sealed, parcelable set of feedback modes, each carrying string resources for its hint, title and
 * text, plus an id.
 */
package nl.galsato.contact.feedback

import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.Gson
import nl.galsato.shared.network.MGW

sealed class FeedbackMode(
    @StringRes val descriptionHint: Int,
    @StringRes val title: Int,
    @StringRes val text: Int,
    val id: String
) : Parcelable {

    companion object {
        /**
         * Builds a new Gson on every access by adding FeedbackModeTypeAdapter to the default
         * configuration.
         */
        val gson: Gson
            get() = MGW.getDefaultGson()
                .newBuilder()
                .registerTypeAdapter(FeedbackMode::class.java, FeedbackModeTypeAdapter())
                .create()
    }
}
