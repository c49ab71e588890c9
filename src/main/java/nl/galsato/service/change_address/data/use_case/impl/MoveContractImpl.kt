/*
 * Fulfils the MoveContract use case by handing each request to the injected
 * ChangeAddressRepository, adding no logic of its own.
 */
package nl.galsato.service.change_address.data.use_case.impl

import javax.inject.Inject
import nl.galsato.service.change_address.domain.model.MoveContractModel
import nl.galsato.service.change_address.domain.repository.ChangeAddressRepository
import nl.galsato.service.change_address.domain.use_case.MoveContract

class MoveContractImpl @Inject constructor(
    private val repository: ChangeAddressRepository
) : MoveContract {

    /**
     * As an operator invoke, callers write moveContract(model), and the repository's Result is
     * returned untouched.
     */
    override suspend operator fun invoke(moveContract: MoveContractModel): Result<Unit> {
        return repository.moveContract(moveContract)
    }
}
