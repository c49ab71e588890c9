/*
 * Records the current time as the last review prompt date in default shared preferences.
 */
package nl.galsato.shared.reviews.use_case.impl

import android.content.Context
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.galsato.shared.reviews.use_case.SetLastPlayStoreReviewDate
import org.joda.time.DateTime

class SetLastPlayStoreReviewDateImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SetLastPlayStoreReviewDate {
    override operator fun invoke() {
        // Stored as an ISO string that CanAskPlayStoreReviewImpl parses back; apply writes
        // asynchronously.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("last_review_date", DateTime.now().toString()).apply()
    }

}
