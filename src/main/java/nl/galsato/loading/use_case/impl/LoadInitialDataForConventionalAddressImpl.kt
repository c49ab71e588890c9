/*
 * Starts the initial data load for one address in the background and returns a progress flow at
 * once. invoke opens the account's database and looks up the address with its metering points. It
 * then launches two concurrent jobs. One refreshes consumptions and reports the Consumptions
 * phase. The other runs the common update for the address id. The step count is one higher than
 * the inherited count to cover the consumption step.
 */
package nl.galsato.loading.use_case.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.use_case.DoSmartChargingInitialLoad
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount
import nl.galsato.loading.LoadingPhase
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.models.Progress
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.use_case.UpdateAddressMetaData
import nl.galsato.shared.repositories.use_case.UpdateConsumptions

class LoadInitialDataForConventionalAddressImpl(
    dispatcherProvider: DispatcherProvider,
    private val accountDatabaseFactory: AccountDatabase.Factory,
    updateAddressMetaData: UpdateAddressMetaData,
    updateEstimationCosts: UpdateEstimationCosts,
    isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
    doSmartChargingInitialLoad: DoSmartChargingInitialLoad,
    userHasWeldatorAccount: UserHasWeldatorAccount,
    private val updateConsumptions: UpdateConsumptions
) : AbstractLoadInitialData(
    accountDatabaseFactory,
    updateAddressMetaData,
    updateEstimationCosts,
    doSmartChargingInitialLoad,
    isGALSATOPlusEnabled,
    userHasWeldatorAccount
) {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later invoke calls can
     * still launch; nothing here cancels the scope, so work outlives the caller.
     */
    private val scope = CoroutineScope(dispatcherProvider.default + SupervisorJob())

    /**
     * Adds the consumption step, so an inherited count of 4 becomes 5.
     */
    override val nrOfSteps get() = super.nrOfSteps + 1

    override operator fun invoke(account: GALSATOAccount, addressId: String): Flow<Progress<LoadingPhase>> {
        // The database is created on the caller's thread, before anything is launched.
        val db = accountDatabaseFactory.create(account).db
        scope.launch {
            val dao = db.addresses()
            // Without the address nothing is loaded and no progress is reported from here.
            val points = dao.getAddressById(addressId) ?: return@launch
            // Both loads run as children of this coroutine
            launch {
                loadConventionalMeterAddress(account, points)
            }
            // These are ordinary children, so an exception in either cancels the other.
            launch {
                updateCommonData(account, addressId)
            }
        }
        // Returned without waiting; launch does not suspend, so phases arrive later as they are
        // reported.
        return getLoadingPhase()
    }

    private suspend fun loadConventionalMeterAddress(
        account: GALSATOAccount,
        address: AddressWithMeteringPoints
    ) {
        val id = address.address.id
        updateConsumptions(account, id)
        // Runs only after updateConsumptions returns; if it throws, this phase is never reported.
        reportProgress(LoadingPhase.Consumptions, true)
    }
}
