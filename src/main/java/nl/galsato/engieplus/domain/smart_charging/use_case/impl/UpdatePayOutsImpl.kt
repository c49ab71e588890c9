/*
 * Asks the pay-out repository to refresh and returns its Result as it is. Pay-out data is read
 * through the repository's stream, so this class only triggers the update.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl

import javax.inject.Inject

import nl.galsato.engieplus.domain.smart_charging.model.PayOut
import nl.galsato.engieplus.domain.smart_charging.repository.RewardPayOutRepository
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdatePayOuts

class UpdatePayOutsImpl @Inject constructor(
    private val repository: RewardPayOutRepository,
) : UpdatePayOuts {
    override suspend operator fun invoke(): Result<List<PayOut>> {
        return (repository.updatePayOuts())
    }
}
