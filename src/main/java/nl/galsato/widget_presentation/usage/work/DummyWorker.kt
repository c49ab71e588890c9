/*
 * Worker whose doWork does nothing and reports success straight away, so any request for it
 * finishes at once.
 */
package nl.galsato.widget_presentation.usage.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class DummyWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = Result.success()

    companion object
}
