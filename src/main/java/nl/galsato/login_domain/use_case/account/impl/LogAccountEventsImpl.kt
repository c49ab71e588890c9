package nl.galsato.login_domain.use_case.account.impl

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import nl.galsato.login_domain.use_case.account.LogAccountEvents
import nl.galsato.shared.UserType

/**
 * Logs the login event, with the same name and parameter as AccountModule.storeAccount.
 */
class LogAccountEventsImpl @Inject constructor(
    private val analytics: FirebaseAnalytics
) : LogAccountEvents {
    override suspend fun invoke(userType: UserType) {
        analytics.logEvent("login", bundleOf("is_client" to (userType == UserType.CLIENT).toString()))
    }
}
