/*
 * Asks RewardPayOutRepository to request a reward payout and passes its Result straight back, with
 * no arguments or extra handling here.
 */
package nl.galsato.engieplus.data.smart_charging.use_case.impl

import javax.inject.Inject
import nl.galsato.engieplus.domain.smart_charging.repository.RewardPayOutRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.RequestPayOut

class RequestPayOutImpl @Inject constructor(
        private val repo: RewardPayOutRepository,
): RequestPayOut {

    override suspend operator fun invoke(): Result<Boolean> = repo.requestPayOut()

}
