package nl.galsato

import androidx.hilt.work.HiltWorkerFactory
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule

/**
 * The application class. Hilt_App (BaseApp's subclass) builds the Dagger component and injects
 * the fields of App and BaseApp before BaseApp.onCreate runs.
 */
@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    /**
     * Set by App_MembersInjector; the workers are @HiltWorker classes, so WorkManager must build
     * them through this factory (the default initializer is disabled in the manifest).
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Written by the app-terms screens (MandatesViewModel, AppTermsFragment).
     */
    fun hasAcceptedAppTerms(): Boolean =
        PreferenceManager.getDefaultSharedPreferences(this).getBoolean(C.prefTermsAccepted, false)

    /**
     * Re-binds the active address to the active account's database, so observers get the address
     * data again after it changed elsewhere.
     */
    fun notifyAddressChange() {
        setAccount(AccountModule.activeAccount.value?.data)
    }
}
