package nl.galsato.login_domain.use_case.account.impl

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import nl.galsato.login_domain.use_case.account.GetRecaptchaToken

/**
 * Asks the reCAPTCHA client for a login token with the site key the login calls send along. A
 * failure is logged to analytics and gives null, which the callers treat as RecaptchaFailed.
 */
class GetRecaptchaTokenImpl @Inject constructor(
    private val application: Application,
    private val analytics: FirebaseAnalytics
) : GetRecaptchaToken {

    override suspend fun invoke(): String? =
        Recaptcha.getClient(application, SITE_KEY)
            .mapCatching { client -> client.execute(RecaptchaAction.LOGIN).getOrThrow() }
            .onFailure { analytics.logEvent("recaptcha_failed", null) }
            .getOrNull()

    companion object {
        private const val SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    }
}
