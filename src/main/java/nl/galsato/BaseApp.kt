package nl.galsato

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem
import nl.galsato.notifications.domain.use_case.UpdateSystemNotificationChannels
import nl.galsato.shared.persistance.use_case.DeleteOrphanedDatabases
import nl.galsato.tools.PatchWorker
import nl.galsato.tools.RemoteConfigHelper
import nl.galsato.update.domain.work.AppUpdateWorker

/**
 * App's original superclass. Its four fields are set by BaseApp_MembersInjector (through
 * App_MembersInjector) before onCreate runs, so they stay non-private lateinit vars.
 */
open class BaseApp : AbstractFlavorApp() {

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var deleteOrphanedDatabases: DeleteOrphanedDatabases

    @Inject
    lateinit var updateSystemNotificationChannels: UpdateSystemNotificationChannels

    @Inject
    lateinit var syncNotificationChannelSettingsWithSystem: SyncNotificationChannelSettingsWithSystem

    /**
     * Start-up housekeeping: remote-config defaults first, so every later read has a value; then,
     * off the main thread, the databases of logged-out accounts are deleted and the notification
     * channels brought in line with the system. The security-provider patch and the update check
     * are scheduled as unique work.
     */
    override fun onCreate() {
        super.onCreate()
        RemoteConfigHelper.setDefaults(firebaseRemoteConfig, resources)
        CoroutineScope(Dispatchers.IO).launch {
            deleteOrphanedDatabases()
            updateSystemNotificationChannels()
            syncNotificationChannelSettingsWithSystem()
        }
        PatchWorker.schedule(this)
        AppUpdateWorker.schedule(this)
    }
}
