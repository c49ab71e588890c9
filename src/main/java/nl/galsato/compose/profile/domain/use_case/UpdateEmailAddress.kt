/*
 * Use case that changes the e-mail address and returns the stored record.
 */
package nl.galsato.compose.profile.domain.use_case

import nl.galsato.shared.persistance.models.ContactData

interface UpdateEmailAddress {
    suspend operator fun invoke(email: String): Result<ContactData>
}
