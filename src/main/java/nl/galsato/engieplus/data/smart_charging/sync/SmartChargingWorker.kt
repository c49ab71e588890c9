package nl.galsato.engieplus.data.smart_charging.sync

import android.accounts.Account
import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle
import nl.galsato.shared.work.AbstractAccountWorker

public class SmartChargingWorker @AssistedInject constructor(
   @Assisted private val appContext: Context,
   @Assisted params: WorkerParameters,
   private val updateChargingSessions: UpdateChargingSessions,
   private val updateVehicle: UpdateVehicle,
   private val updateChargeState: UpdateChargeState
) : AbstractAccountWorker(appContext, params) {
   override suspend fun doWork(account: Account): Result {
      return try {
         // Enqueued before the updates, so this call is reached even when an update throws. It is
         // appended after this running work, which KEEP would drop.
         scheduleNextWork(appContext, account, DELAY, ExistingWorkPolicy.APPEND_OR_REPLACE)
         // Runs in order; the first exception skips the remaining updates. The run still ends as
         // success, because a failed run would also fail the next run appended after it.
         updateChargingSessions()
         updateVehicle()
         updateChargeState()
         Result.success()
      } catch (e: Exception) {
         Result.success()
      }
   }

   public companion object {
      /**
       * Minutes between runs.
       */
      private const val DELAY = 5L

      private const val TAG = "smart-charging-worker"

      /**
       * The account is carried as name and type strings because work input data holds only simple
       * values. Tagging with the account name lets one account's work be found apart from others.
       */
      private fun createWorkRequest(account: Account, initialDelayInMinutes: Long = 0L): OneTimeWorkRequest {
         return OneTimeWorkRequestBuilder<SmartChargingWorker>()
            .addTag(account.name)
            .addTag(TAG)
            .setInputData(
               workDataOf(
                  "accountName" to account.name,
                  "accountType" to account.type,
               )
            )
            .setConstraints(
               Constraints.Builder()
                  .setRequiredNetworkType(NetworkType.CONNECTED)
                  .setRequiresBatteryNotLow(true)
                  .build()
            )
            .setInitialDelay(initialDelayInMinutes, TimeUnit.MINUTES)
            .build()
      }

      /**
       * With the default KEEP an unfinished request under this name is left untouched, so a new
       * delay is ignored while one is pending.
       */
      public fun scheduleNextWork(
         context: Context,
         account: Account,
         initialDelayInMinutes: Long = 0L,
         policy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP,
      ) {
         WorkManager.getInstance(context).enqueueUniqueWork(
            getUniqueWorkName(account),
            policy,
            createWorkRequest(account, initialDelayInMinutes),
         )
      }

      /**
       * One work chain per account, e.g. account "demo" gives "smart-charging-worker-demo".
       */
      private fun getUniqueWorkName(account: Account): String {
         return "$TAG-${account.name}"
      }
   }
}
