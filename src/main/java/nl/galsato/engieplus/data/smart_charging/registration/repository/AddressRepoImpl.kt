/*
 * Exposes the active account's delivery addresses as reactive flows for smart charging
 * registration. Every public method takes the same path: the active-account flow is switched with
 * flatMapLatest to that account's delivery-address query, or to an empty list when no account is
 * active, and each emitted list is then mapped to the result. A change of account cancels the
 * previous account's query, so later emissions come only from the new account.
 */
package nl.galsato.engieplus.data.smart_charging.registration.repository

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import nl.galsato.engieplus.data.smart_charging.registration.mapper.toAddress
import nl.galsato.engieplus.domain.smart_charging.AddressRepository
import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

/**
 * The opt-in is required because flatMapLatest is an experimental coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AddressRepoImpl(
    private val getActiveAccount: GetActiveAccount,
    private val accountDatabase: AccountDatabase.Factory
) : AddressRepository {

    /**
     * Emits one Address per electricity metering point, so an address with two electricity points
     * gives two entries and an address without any gives none.
     */
    override fun getAddresses(): Flow<List<Address>> {
        return getActiveAccount()
            .flatMapLatest { account ->

                val addressFlow: Flow<List<AddressWithMeteringPoints>> =
                    if (account == null) {
                        // With no active account an empty list is emitted at once, so collectors
                        // get an empty result instead of waiting.
                        flowOf(emptyList())
                    } else {
                        // A database is created for each account emitted, and its address flow is
                        // followed until the account changes.
                        accountDatabase
                            .create(account)
                            .db
                            .addresses().getDeliveryAddressesFlow()
                    }

                addressFlow
            }
            .map { list ->
                list.flatMap { address ->
                    address.meteringPoints
                        .filter { it.type.typeIsElectricity() }
                        .map { address.toAddress(it) }
                }
            }
    }

    /**
     * When no delivery address of the active account holds the ean, or there is no active account,
     * "" is emitted. The grid owner comes from that address's first metering point, and a
     * missing name becomes "".
     */
    override fun getGridOwner(ean: String): Flow<String> {
        // When several delivery addresses hold the ean, the first one in list order is used.
        return getActiveAccount()
            .flatMapLatest { account ->
                val addressFlow: Flow<List<AddressWithMeteringPoints>> =
                    if (account == null) {
                        flowOf(emptyList())
                    } else {
                        accountDatabase
                            .create(account)
                            .db
                            .addresses().getDeliveryAddressesFlow()
                    }

                addressFlow
            }
            .map { list ->
                list.firstOrNull { address -> address.meterEans().contains(ean) }
                    ?.meteringPoints?.first()?.gridOwnerName ?: ""
            }
    }

    /**
     * Emits true when any metering point of any delivery address also produces energy, and false
     * when there is no account or no address.
     */
    override fun hasEnergyProduction(): Flow<Boolean> {
        return getActiveAccount()
            .flatMapLatest { account ->
                val addressFlow: Flow<List<AddressWithMeteringPoints>> =
                    if (account == null) {
                        flowOf(emptyList())
                    } else {
                        accountDatabase
                            .create(account)
                            .db
                            .addresses().getDeliveryAddressesFlow()
                    }

                addressFlow
            }
            .map { addressList ->
                addressList.any { address ->
                    address.meteringPoints.any { meteringPoint ->
                        meteringPoint.alsoProducesEnergy()
                    }
                }
            }
    }

}
