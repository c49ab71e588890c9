/*
 * Starts background loading of a smart-meter address's data and hands back a progress flow right
 * away. invoke opens the account database and launches one coroutine that looks up the address,
 * then runs the smart-meter loading and the base class's common-data update side by side.
 * Smart-meter loading updates approvals first, then runs tariffs-then-readings and P4 statuses at
 * the same time, reporting each phase after its update returns. nrOfSteps adds those three phases
 * to the base count.
 */
package nl.galsato.loading.use_case.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.use_case.DoSmartChargingInitialLoad
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount
import nl.galsato.loading.LoadingPhase
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateTariffsForAddress
import nl.galsato.shared.models.Progress
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.use_case.UpdateAddressMetaData
import nl.galsato.shared.repositories.use_case.UpdateApprovals
import nl.galsato.shared.repositories.use_case.UpdateP4Statuses
import nl.galsato.shared.repositories.use_case.UpdateReadings
import org.joda.time.DateTime

class LoadInitialDataForSmartAddressImpl(
    dispatcherProvider: DispatcherProvider,
    updateAddressMetaData: UpdateAddressMetaData,
    updateEstimationCosts: UpdateEstimationCosts,
    isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
    doSmartChargingInitialLoad: DoSmartChargingInitialLoad,
    userHasWeldatorAccount: UserHasWeldatorAccount,
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val updateApprovals: UpdateApprovals,
    private val updateReadings: UpdateReadings,
    private val updateP4Statuses: UpdateP4Statuses,
    private val updateTariffsForAddress: UpdateTariffsForAddress,
) : AbstractLoadInitialData(
    accountDatabaseFactory, updateAddressMetaData, updateEstimationCosts,
    doSmartChargingInitialLoad, isGALSATOPlusEnabled, userHasWeldatorAccount
) {
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope or its sibling loads.
     */
    private val scope = CoroutineScope(dispatcherProvider.default + SupervisorJob())

    override fun invoke(account: GALSATOAccount, addressId: String): Flow<Progress<LoadingPhase>> {
        val database = accountDatabaseFactory.create(account).db
        scope.launch {
            // If no address has this id, the coroutine ends here and neither loading branch
            // starts.
            val address = database.addresses().getAddressById(addressId) ?: return@launch
            launch { loadSmartMeterAddress(account, address) }
            launch { updateCommonData(account, addressId) }
        }
        // The flow is returned at once, while the launched work is still running.
        return getLoadingPhase()
    }

    private suspend fun loadSmartMeterAddress(account: GALSATOAccount, address: AddressWithMeteringPoints) {
        // approvals are updated first, before the tariffs, readings and P4 statuses are loaded
        updateApprovals(account, address.smartMeterEans().toList())
        reportProgress(LoadingPhase.Approvals, success = true)

        // supervisorScope waits for both children, and a failure in one does not cancel the other.
        // A phase is only reported if its update calls return without throwing.
        supervisorScope {
            launch {
                // Tariffs are updated before readings within this one coroutine.
                updateTariffsForAddress(account, address.address.id)
                updateReadings(
                    account,
                    address.address.id,
                    getStartDateForFirstBatch(address),
                    address.dataEndDate()
                )
                reportProgress(LoadingPhase.Readings, success = true)
            }
            launch {
                updateP4Statuses(account, address.address.id, getStartDateForFirstBatch(address), address.dataEndDate())
                reportProgress(LoadingPhase.P4Statuses, success = true)
            }
        }
    }

    /**
     * The first batch covers at most the last 90 days of data. For example, data spanning 200 days
     * starts 90 days before the end date, while data spanning 30 days keeps its real start date.
     */
    private fun getStartDateForFirstBatch(address: AddressWithMeteringPoints): DateTime {
        val realStartDate = address.dataStartDate()
        val nintyDaysAgo = address.dataEndDate().minusDays(90)
        return if (nintyDaysAgo.isAfter(realStartDate)) nintyDaysAgo else realStartDate
    }

    override val nrOfSteps: Int get() {
        // The three added steps are the Approvals, Readings and P4Statuses phases reported in
        // loadSmartMeterAddress.
        return super.nrOfSteps + 3 // add 3 steps for above
    }
}
