/*
 * Emits whether the insight edit button should show, recomputed each time the current user or
 * active address changes. Both sources drop nulls, so nothing is emitted until each has produced a
 * value.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.data.use_case.GetCurrentUser

class ShowInsightEditButton @Inject constructor(
    private val getCurrentUser: GetCurrentUser,
    private val getActiveAddress: GetActiveAddress,
) {
    operator fun invoke(): Flow<Boolean> {
        return combine(
            getCurrentUser.invoke().filterNotNull(),
            getActiveAddress.invoke().filterNotNull(),
        ) { user, points ->
            if (user.isProspect && points.isValidated()) {
                // Prospects with a validated address may also edit
                true
            } else {
                // Any other case, including a prospect whose address is not validated, falls back
                // to the client flag.
                user.isClient
            }
        }
    }
}
