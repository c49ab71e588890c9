/*
 * Base for loading an account's initial data: runs the shared loading work concurrently and
 * reports each finished phase as a Progress item on a replayed shared flow. updateCommonData first
 * decides whether smart charging is loaded, which sets the phase count, then starts one child per
 * phase. Each report carries the weight 1/nrOfSteps, so the count must be settled before any child
 * reports. Subclasses read the reports through getLoadingPhase.
 */
package nl.galsato.loading.use_case.impl

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull

import nl.galsato.deposit_domain.insight.use_case.UpdateEstimationCosts
import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled
import nl.galsato.engieplus.domain.smart_charging.use_case.DoSmartChargingInitialLoad
import nl.galsato.engieplus.domain.use_case.UserHasWeldatorAccount
import nl.galsato.loading.LoadingPhase
import nl.galsato.loading.use_case.LoadInitialData
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.models.Progress
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.use_case.UpdateAddressMetaData

abstract class AbstractLoadInitialData(
    private val accountDatabaseFactory: AccountDatabase.Factory,
    internal val updateAddressMetaData: UpdateAddressMetaData,
    internal val updateEstimationCosts: UpdateEstimationCosts,
    internal val doSmartChargingInitialLoad: DoSmartChargingInitialLoad,
    private val isGALSATOPlusEnabled: IsGALSATOPlusEnabled,
    private val userHasWeldatorAccount: UserHasWeldatorAccount,
) : LoadInitialData {

    /**
     * The work starts before the caller collects the returned flow, so every phase is replayed: a
     * phase reported before the collector arrives still counts towards the progress.
     */
    protected val loadingPhase = MutableSharedFlow<Progress<LoadingPhase>>(replay = LoadingPhase.values().size)

    /**
     * Raised to 3 when smart charging is loaded and never set back, so later calls on the same
     * instance keep 3.
     */
    private var commonPhaseCount: Int = 2

    override val nrOfSteps: Int
        get() = commonPhaseCount

    /**
     * Read at each report, not cached: with 2 phases each report weighs 0.5, with 3 about 0.333,
     * so the weights add up to 1.
     */
    private val stepSize: Float
        get() = 1f / nrOfSteps

    protected suspend fun updateCommonData(account: GALSATOAccount, addressId: String): Unit {
        val accountDbWrapper = accountDatabaseFactory.create(account)
        val db = accountDbWrapper.db

        // Smart charging is only loaded for GALSATO+ users with a Weldator account
        val loadSmartCharging = if (isGALSATOPlusEnabled().firstOrNull() == true) {
            userHasWeldatorAccount().firstOrNull() == true
        } else false

        // Set before any child is launched, so every report in this call uses the final step size.
        if (loadSmartCharging) {
            commonPhaseCount = 3
        }

        // A failing child does not cancel its siblings, and this call returns only after all
        // children finish; a failed child reports no progress.
        supervisorScope {
            launch {
                updateAddressMetaData(account, addressId)
                reportProgress(LoadingPhase.AddressMetaData, true)
            }
            launch {
                val addressIds = db.addresses().getDeliveryAddressIds()

                val jobs = mutableListOf<Job>()
                // One concurrent child per delivery address; with no addresses joinAll returns at
                // once and the phase is still reported.
                for (id in addressIds) {
                    jobs += launch {
                        updateEstimationCosts(account, id)
                    }

                }
                jobs.joinAll()
                reportProgress(LoadingPhase.EstimationCosts, true)
            }
            if (loadSmartCharging) {
                launch {
                    doSmartChargingInitialLoad()
                    reportProgress(LoadingPhase.SmartCharging, true)
                }
            }
        }
    }

    protected fun getLoadingPhase(): Flow<Progress<LoadingPhase>> = loadingPhase

    /**
     * The success flag is passed through unchanged; every call site passes true.
     */
    protected suspend fun reportProgress(phase: LoadingPhase, success: Boolean) {
        loadingPhase.emit(Progress(stepSize, phase, success))
    }
}
