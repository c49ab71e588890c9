/*
 * Use case contract streaming whether a given user type applies.
 */
package nl.galsato.insight_domain.use_case.overview

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.UserType

interface IsUserType {
    operator fun invoke(userType: UserType): Flow<Boolean>
}
