/*
 * Runs the in-app update flow end to end against FakeAppUpdateManager instead of the Play Store
 * app. The worker and the view model are built on one repository over one fake store, so the
 * update that the background check records is the update the screen's state reports. The first
 * test plays the user's and the download's steps on the fake store and idles the main looper after
 * each one before reading the view model's state. The second test reads the repository's update
 * type directly, without a view model.
 */
package nl.galsato.update

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.galsato.AppTestServer
import nl.galsato.shared.DefaultDispatcherProvider
import nl.galsato.update.data.repository.AppUpdateRepositoryUsingPlayServices
import nl.galsato.update.data.use_case.impl.GetUpdateInfoUsingPlayServices
import nl.galsato.update.data.use_case.impl.InstallUpdateUsingPlayServices
import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices
import nl.galsato.update.domain.UpdateType
import nl.galsato.update.domain.work.AppUpdateWorker
import nl.galsato.update.presentation.AppUpdateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The in-app update: the background check finds an update in the Play Store (its own test double
 * FakeAppUpdateManager stands in for the store app), the service screen's button downloads and installs it.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateJobTest {

    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit 4 makes a new instance of the test class for each test, so each test starts with a
     * fresh fake store and repository and no update set on the store.
     */
    private val store = FakeAppUpdateManager(app)
    private val dispatchers = DefaultDispatcherProvider()
    private val repository = AppUpdateRepositoryUsingPlayServices(store, dispatchers)

    /**
     * Runs AppUpdateWorker once and waits for its result. The custom factory is needed because the
     * worker takes the repository in its constructor, which the default factory's reflective
     * (Context, WorkerParameters) construction cannot supply.
     */
    private fun check(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder<AppUpdateWorker>(app).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                AppUpdateWorker(context, params, repository)
        }).build().doWork()
    }

    @Test
    fun anOptionalUpdateIsFoundDownloadedAndInstalled() {
        val viewModel = AppUpdateViewModel(
            GetUpdateInfoUsingPlayServices(repository),
            object : StartUpdateUsingPlayServices.Factory {
                override fun create(launcher: ActivityResultLauncher<IntentSenderRequest>) =
                    StartUpdateUsingPlayServices(store, dispatchers, launcher)
            },
            InstallUpdateUsingPlayServices(store),
            repository,
        )
        // Version code 2 with only FLEXIBLE allowed is the case the test expects to map to
        // UpdateType.Optional.
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        assertEquals(ListenableWorker.Result.success(), check())
        ShadowLooper.idleMainLooper()
        assertEquals(UpdateType.Optional, viewModel.uiState.value.updateType)

        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = screen.activityResultRegistry.register("update", ActivityResultContracts.StartIntentSenderForResult()) {}
        viewModel.startUpdate(viewModel.uiState.value.updateType, launcher)
        // startUpdate does not bring up the confirmation dialog synchronously, so the test polls
        // for it with the timeout of 10_000 before the fake user answers it.
        AppTestServer.idleUntil(10_000) { store.isConfirmationDialogVisible }
        store.userAcceptsUpdate()
        // Accepting and then starting the download is what moves the state to isDownloading.
        // Completing the download moves it to readyToInstall.
        store.downloadStarts()
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.uiState.value.isDownloading)
        store.downloadCompletes()
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.uiState.value.readyToInstall)
        // The fake store marks its install splash screen visible once the installation is started,
        // which is the only sign of installing the test checks.
        viewModel.startInstallation()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun anUpdateThatMayOnlyRunImmediatelyIsRequired() {
        // An update that allows only IMMEDIATE is expected to map to UpdateType.Required. first()
        // takes the flow's current value once.
        store.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        assertEquals(ListenableWorker.Result.success(), check())
        assertEquals(UpdateType.Required, runBlocking { repository.updateType.first() })
    }
}
