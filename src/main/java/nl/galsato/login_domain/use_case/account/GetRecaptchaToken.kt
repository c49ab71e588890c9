package nl.galsato.login_domain.use_case.account

/**
 * Fetches a reCAPTCHA token for a login or registration request; null when none could be had.
 */
interface GetRecaptchaToken {
    suspend operator fun invoke(): String?
}
