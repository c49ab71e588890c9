/*
 * Background work that copies the smart charging conditions raw resource to its target file,
 * skipping the copy when that file already exists. schedule enqueues the worker as named unique
 * work, so repeated calls do not pile up copies.
 */
package nl.galsato.engieplus.data.smart_charging.conditions

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import nl.galsato.engieplus.data.R
import nl.galsato.engieplus.data.use_case.CopyRawResource
import nl.galsato.shared.extensions.getTargetFileForResource

class CopyConditionsWorker @AssistedInject constructor(
  @Assisted appContext: Context,
  @Assisted params: WorkerParameters,
  private val copyRawResource: CopyRawResource,
) : CoroutineWorker(appContext, params) {

  override suspend fun doWork(): Result {
    // The existence check makes reruns cheap; a file that is already present is never overwritten.
    if (!applicationContext.getTargetFileForResource(R.raw.gebruikersvoorwaarden_slim_laden_diensten).exists()) {
      copyRawResource(R.raw.gebruikersvoorwaarden_slim_laden_diensten)
    }
    return Result.success()
  }

  companion object {
    fun schedule(context: Context) {
      val request = OneTimeWorkRequest.from(CopyConditionsWorker::class.java)
      WorkManager.getInstance(context).enqueueUniqueWork(
        "copy_smart_charging_conditions",
        ExistingWorkPolicy.KEEP,
        request,
      )
    }
  }
}
