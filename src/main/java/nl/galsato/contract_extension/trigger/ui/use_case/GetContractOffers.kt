/*
 * Streams the active account's extension offers. It switches to the repository's offer flow for
 * each newly active account and emits an empty list while no account is active.
 */
package nl.galsato.contract_extension.trigger.ui.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.shared.data.use_case.GetActiveAccount

class GetContractOffers @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
    private val repo: IContractExtensionRepo
) {

    /**
     * transformLatest cancels collection of the previous account's offers when the account
     * changes, so stale offers are not re-emitted.
     */
    operator fun invoke(): Flow<List<ExtensionOffer>> = getActiveAccount().transformLatest { account ->
        emitAll(when (account) {
            null -> flowOf(listOf())
            else -> repo.getExtensionOffers(account)
        })
    }
}
