/*
 * Saves a downloaded user, with delivery addresses, metering points, tariffs, registers and
 * current contract, into the database for one account, then makes sure an address is marked
 * active. storeCustomerData does all the work on the IO dispatcher in a fixed order. It upserts
 * the user, then the addresses, then per-address metering-point data, records the update time,
 * passes the shared timestamp to deleteUntouchedAddresses, stores the contract and finally checks
 * the active address. The database handle is built once, for the injected account, when the
 * repository is constructed.
 */
package nl.galsato.shared.repositories

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withContext
import nl.galsato.shared.C
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.network.models.MeteringPointWithTariffs
import nl.galsato.shared.network.models.UserWithAddresses
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.dao.AbstractAddressDAO
import nl.galsato.shared.persistance.entities.MeteringPointRegister
import nl.galsato.shared.persistance.entities.Tariffs
import org.joda.time.DateTime

class AccountDatabaseCustomerDataRepo @AssistedInject constructor(
    @Assisted private val account: GALSATOAccount,
    private val dispatchers: DispatcherProvider,
    databaseFactory: AccountDatabase.Factory
) : CustomerDataRepository {

    /**
     * Created at construction, so every call on this instance writes to the same account's
     * database.
     */
    private val database: AbstractAccountDatabase =
        databaseFactory.create(account).db

    @AssistedFactory
    interface Factory {
        fun create(account: GALSATOAccount): AccountDatabaseCustomerDataRepo
    }

    override suspend fun storeCustomerData(userWithAddresses: UserWithAddresses) {
        withContext(dispatchers.io) {

            // One timestamp is shared by upsertAddresses and deleteUntouchedAddresses, so both
            // calls compare against the identical string rather than two separate now() readings.
            val updatedAt = DateTime.now().toString(C.atomDateTime)
            database.users().upsertUser(userWithAddresses)
            val addressDao = database.addresses()
            addressDao.upsertAddresses(updatedAt, userWithAddresses.deliveryAddresses)
            processMeteringPoints(database, userWithAddresses)
            AccountPreferences.setLastUpdatedAt(
                account.asAndroidAccount(),
                "user_data"
            )
            // Runs after the new addresses and metering points are written, so only addresses not
            // stamped with this run's timestamp are candidates for removal.
            database.addresses().deleteUntouchedAddresses(updatedAt)
            // A null contract leaves the stored contract as it is; otherwise the copy takes this
            // payload's customerId as its first parameter.
            userWithAddresses.currentContract?.let { currentContract ->
                database.currentContract().insertCurrentContract(
                    currentContract.copy(userWithAddresses.customerId)
                )
            }

            // Runs last, so the active-address choice sees the address table after deletion.
            checkActiveAddress(database.addresses())
        }
    }

    /**
     * Checks if the active address is initialised
     * - if not, it checks if the delivery address is a postal address
     * - if no postal address it uses the address found through the metering points
     * - if no postal address or metering point was found it uses any address
     */
    private suspend fun checkActiveAddress(dao: AbstractAddressDAO) {
        // An already active address is kept; the fallback chain below runs only when none is set.
        if (dao.getActiveAddress() != null) {
            return
        }

        // The metering-point lookup is queried only when the postal lookup returns null.
        val addressId = dao.getDeliveryAddressIdFromPostalAddress()
            ?: dao.getAddressIdFromMeteringPoints()

        if (addressId != null) {
            dao.setActiveAddress(addressId)
        } else {
            dao.setAnyAddressAsActive()
        }
    }

    private suspend fun processMeteringPoints(
        db: AbstractAccountDatabase,
        userWithAddresses: UserWithAddresses
    ) {
        userWithAddresses.deliveryAddresses.forEach { addressWithMeteringPoints ->
            val meteringPoints = addressWithMeteringPoints.meteringPoints
            meteringPoints?.forEach { meteringPoint ->
                processTariffs(db, meteringPoint)
                processRegisters(db, meteringPoint)

                // Links the metering point to the delivery address it was listed under before it
                // is stored.
                meteringPoint.addressId = addressWithMeteringPoints.id
                // A missing start date comes from dataFrom, or the current time when dataFrom is
                // also null. DateTime.parse throws on a malformed string, which stops the whole
                // store call.
                if (meteringPoint.contractStartDate == null) {
                    meteringPoint.contractStartDate =
                        meteringPoint.dataFrom?.let { DateTime.parse(it) } ?: DateTime.now()
                }
                if (meteringPoint.contractEndDate == null) {
                    meteringPoint.contractEndDate =
                        meteringPoint.dataTo?.let { DateTime.parse(it) } ?: DateTime.now()
                }
                // A null description is stored as an empty string.
                if (meteringPoint.sourceDescription == null) {
                    meteringPoint.sourceDescription = ""
                }
                // Tariffs and registers for this point are already upserted by this point.
                db.meteringPoints().upsertMeteringPoints(meteringPoint)
            }
        }
    }

    private suspend fun processTariffs(
        db: AbstractAccountDatabase,
        meteringPoint: MeteringPointWithTariffs
    ) {
        (meteringPoint.tariffs ?: Tariffs(meteringPoint.ean)).also {
            // With no tariffs in the payload, a new Tariffs for the EAN is upserted instead;
            // either way its ean is set to the metering point's.
            it.ean = meteringPoint.ean
        }.run {
            db.tariffs().upsertTariffs(this)
        }
    }

    private suspend fun processRegisters(
        db: AbstractAccountDatabase,
        meteringPoint: MeteringPointWithTariffs
    ) {
        (meteringPoint.registers?.map {
            // Each register becomes one row keyed by the metering point's EAN plus the register
            // id; a null register list upserts nothing.
            MeteringPointRegister(
                meteringPoint.ean,
                it.id,
                it.meteringDirection,
                it.tariffType
            )
        } ?: emptyList()).forEach {
            db.meteringPoints().upsertMeteringPointRegisters(it)
        }
    }
}
