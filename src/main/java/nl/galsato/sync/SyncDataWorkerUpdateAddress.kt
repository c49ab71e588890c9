/*
 * Starts the per-address sync work as parallel child coroutines of the receiver scope, one per
 * update on the SyncDataWorker. Shared refreshes always run, and client-only data is added for
 * client users.
 */
package nl.galsato.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.persistance.entities.User

internal fun CoroutineScope.updateAddressJobs(worker: SyncDataWorker, user: User, addressId: String): Job {
    launch { worker.updateComparableHouseholds() }
    launch { worker.updateMarketingCloudSDK() }
    launch { worker.updateReadings(addressId) }
    launch { worker.updateP4Statuses(addressId) }
    launch { worker.updateMeterData(addressId) }
    // Invoices, contracts, cost estimates, the solar pre-check and client data are fetched only
    // for clients.
    if (user.isClient()) {
        launch { worker.updateInvoices(addressId) }
        launch { worker.updateContracts(addressId) }
        launch { worker.updateEstimationCosts(worker.getAccount().asGALSATOAccount(), addressId) }
        launch { worker.updateSolarPreCheck(addressId) }
        launch { worker.updateClientData(addressId) }
    }
    // Only this job is returned, so joining it does not wait for the sibling launches; the
    // enclosing scope still tracks all of them.
    return launch { worker.updateAddressCosts(addressId) }
}
