/*
 * Contract for a stream of home screen states, called like a function.
 */
package nl.galsato.engieplus.domain.home.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.home.HomeScreenStatus

interface GetHomeScreenStatus {

    operator fun invoke(): Flow<HomeScreenStatus>
}
