/*
 * Builds a ContractAPI by having Retrofit generate an implementation of the interface from the
 * Retrofit instance that MGW returns.
 */
package nl.galsato.service.change_address.data.network.use_case.impl

import javax.inject.Inject

import nl.galsato.service.change_address.data.network.ContractAPI
import nl.galsato.service.change_address.data.network.use_case.GetContractAPI
import nl.galsato.shared.network.MGW

class GetContractAPIImpl @Inject constructor(
) : GetContractAPI {

    /**
     * A new implementation is created on every call.
     */
    override suspend operator fun invoke(): ContractAPI =
        MGW.getRetrofit().create(ContractAPI::class.java)
}
