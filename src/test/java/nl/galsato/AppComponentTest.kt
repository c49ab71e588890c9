package nl.galsato

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import nl.galsato.loading.LoadingActivity
import nl.galsato.loading.LoadingViewModel
import nl.galsato.update.domain.work.AppUpdateWorker
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app as the manifest starts it: App builds the Dagger component, which injects the app, its
 * activities, view models and workers.
 */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun workManagerBuildsHiltWorkersThroughTheAppsFactory() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // AppUpdateWorker has no (Context, WorkerParameters) constructor: only the assisted
        // factory that the component hands to HiltWorkerFactory can build it
        val worker: ListenableWorker = TestListenableWorkerBuilder<AppUpdateWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        assertTrue(worker is AppUpdateWorker)
    }

    @Test
    fun hiltActivityGetsItsViewModelFromTheComponent() {
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        // the view model map is keyed by @HiltViewModelMap; without it Hilt's factory refuses the class
        assertNotNull(ViewModelProvider(activity)[LoadingViewModel::class.java].loadingStatus.value)
    }
}
