package nl.galsato.advice.measures.use_case.impl

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.AddressMetaData

@Singleton
class GetAddressMetaData @Inject constructor(
    private val getActiveAccount: GetActiveAccount,
    private val accountDbFactory: AccountDatabase.Factory,
) {

    operator fun invoke(): Flow<AddressMetaData?> {
        return getActiveAccount()
            .transformLatest { account ->
                val flow = if (account == null) {
                    flowOf(null)
                } else {
                    accountDbFactory.create(account).db.addresses().getAddressMetaDataForActiveAddress()
                }
                emitAll(flow)
            }
    }
}
