/*
 * Use case contract that submits a MoveContractModel and reports success or failure via Result.
 */
package nl.galsato.service.change_address.domain.use_case

import nl.galsato.service.change_address.domain.model.MoveContractModel

interface MoveContract {
    suspend operator fun invoke(moveContract: MoveContractModel): Result<Unit>
}
