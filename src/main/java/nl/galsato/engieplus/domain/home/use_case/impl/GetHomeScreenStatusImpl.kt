/*
 * Maps each user id emission to one home screen state, so the state changes whenever the id does.
 */
package nl.galsato.engieplus.domain.home.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.engieplus.domain.home.HomeScreenStatus
import nl.galsato.engieplus.domain.home.use_case.GetHomeScreenStatus
import nl.galsato.engieplus.domain.use_case.GetUserId

class GetHomeScreenStatusImpl @Inject constructor(
    private val getUserId: GetUserId
) : GetHomeScreenStatus {

    override fun invoke(): Flow<HomeScreenStatus> {
        return getUserId.invoke().map {
            // A null id gives NotRegistered, and any other id gives Registered.
            if (it == null) HomeScreenStatus.NotRegistered
            else HomeScreenStatus.Registered
        }
    }
}
