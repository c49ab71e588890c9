/*
 * Tears down per-account state when an account logs out by running one cleanup after another
 * inside a supervisorScope. No step is launched as a separate coroutine, so each finishes before
 * the next starts, in the written order. Only the three storage steps move to the IO dispatcher;
 * the rest run on the caller's context. Besides the injected collaborators, the class also calls
 * static modules directly: WorkManager, PushModule, AccountPreferences, DocumentRepository,
 * Crashlytics, TrackAndTraceModule and AbstractAccountDatabase.
 */
package nl.galsato.account.use_case.impl

import android.content.Context

import androidx.work.WorkManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

import nl.galsato.account.use_case.Logout
import nl.galsato.chat_domain.use_case.EndConversation
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.engieplus.data.use_case.ResetSmartChargingData
import nl.galsato.feedback.domain.use_case.ResetTroubleSteps
import nl.galsato.push.PushModule
import nl.galsato.shared.DispatcherProvider
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.cost_calculation.domain.use_case.CostCalculationCleanupOnLogout
import nl.galsato.shared.extensions.dataStore
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.repositories.factory.MarkDatabaseOrphanedFactory
import nl.galsato.trackandtrace.TrackAndTraceModule
import nl.galsato.widget_presentation.usage.work.UpdateAllUsageWidgetsWorker

class LogoutImpl(
    private val context: Context,
    private val dispatchers: DispatcherProvider,
    private val databaseFactory: AccountDatabase.Factory,
    private val markDatabaseOrphanedFactory: MarkDatabaseOrphanedFactory,
    private val contractExtensionRepo: IContractExtensionRepo,
    private val endConversation: EndConversation,
    private val resetSmartChargingData: ResetSmartChargingData,
    private val costCalculationCleanupOnLogout: CostCalculationCleanupOnLogout,
    private val resetTroubleSteps: ResetTroubleSteps
) : Logout {
    override suspend operator fun invoke(account: GALSATOAccount) {
        // An exception from any step leaves supervisorScope and propagates to the caller, so every
        // step written after it is skipped.
        supervisorScope {
            // Cancels all WorkManager work tagged with the account's name, so jobs queued for this
            // account stop before its data is removed below.
            WorkManager.getInstance(context).cancelAllWorkByTag(account.name)
            UpdateAllUsageWidgetsWorker.scheduleNow(context, null)
            endConversation()
            PushModule.onLogout(context, account.asAndroidAccount())
            // Switches to the IO dispatcher for these three storage steps. The block completes
            // before the calls that follow it run.
            withContext(dispatchers.io) {
                // The factory builds a callable from the app's dataStore, and that callable is
                // then invoked with the account.
                markDatabaseOrphanedFactory.create(context.dataStore)(account)
                AccountPreferences.onLogout(account.asAndroidAccount())
                DocumentRepository.clear(account.asAndroidAccount())
            }
            FirebaseCrashlytics.getInstance().setUserId("")
            TrackAndTraceModule.onLogout(context)
            contractExtensionRepo.clearExtensionOffer(account)
            resetSmartChargingData()
            costCalculationCleanupOnLogout(account)
            // A database instance is created for this account only to run its onLogout. This
            // happens before the AbstractAccountDatabase-level onLogout on the next line.
            databaseFactory.create(account).onLogout(account)
            AbstractAccountDatabase.onLogout(account.asAndroidAccount())
            resetTroubleSteps()
        }
    }
}
