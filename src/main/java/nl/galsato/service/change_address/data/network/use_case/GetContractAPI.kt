/*
 * Declares a suspending call, used like a function, that supplies a ContractAPI.
 */
package nl.galsato.service.change_address.data.network.use_case

import nl.galsato.service.change_address.data.network.ContractAPI

interface GetContractAPI {

    suspend operator fun invoke(): ContractAPI
}
