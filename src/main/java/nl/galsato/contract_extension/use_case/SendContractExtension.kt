/*
 * Submits a contract extension through the shared MGW Retrofit client as a fire-and-forget call,
 * so callers get no result either way.
 */
package nl.galsato.contract_extension.use_case

import java.util.concurrent.CancellationException
import nl.galsato.contract_extension.network.ExtensionAPI
import nl.galsato.contract_extension.network.model.ContractExtension
import nl.galsato.shared.network.MGW

object SendContractExtension {
    suspend operator fun invoke(contractExtension: ContractExtension) {
        val api = MGW.getRetrofit().create(ExtensionAPI::class.java)
        try {
            api.extendContract(contractExtension)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine can still stop.
            throw e
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
