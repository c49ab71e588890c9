/*
 * Use case that exposes the customer's contact data as a flow.
 */
package nl.galsato.compose.profile.domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.ContactData

interface GetContactData {
    operator fun invoke(): Flow<ContactData>
}
