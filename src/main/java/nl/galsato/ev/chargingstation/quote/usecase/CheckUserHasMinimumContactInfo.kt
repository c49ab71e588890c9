package nl.galsato.ev.chargingstation.quote.usecase

import nl.galsato.shared.persistance.entities.User

/**
 * Use-case that checks whether the given user has provided
 * the *minimum* contact information required before they can request a quote.
 *
 * The decision is based **only** on the presence of an email address.
 */
class CheckUserHasMinimumContactInfo() {

    /**
     * A null, empty or whitespace-only email yields false; any other value passes, with no format
     * check.
     */
    operator fun invoke(user: User): Boolean {
        // Minimum rule: email is present and not blank
        return user.email?.isNotBlank() ?: false
    }
}
