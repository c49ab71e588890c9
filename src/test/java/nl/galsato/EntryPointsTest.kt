/*
 * Signs in against the stub server, then reads every activity, service, receiver and provider from
 * the package manifest and creates each one with the app's real component. Each creation runs
 * inside runCatching, so failures are collected rather than stopping at the first. A single
 * assertion then reports the complete list of entry points that could not be created.
 */
package nl.galsato

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import nl.galsato.advice.home.wizard.InterestWizardActivity
import nl.galsato.contact.faq.FaqItem
import nl.galsato.contact.faq.FaqQuestionsActivity
import nl.galsato.questionnaire.QuestionnaireActivity
import nl.galsato.questionnaire.data.Questionnaire
import nl.galsato.shared.network.models.InterestArea

/** Every activity, service, receiver and provider of the manifest is created with the real component. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {

    companion object {
        /**
         * The server starts once for the class so that the app is pointed at it before any test
         * creates components.
         */
        @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
        @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
    }

    /**
     * The cast is unchecked, so a listed class that is missing or of the wrong type fails inside
     * create and is recorded like any other failure.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> type(name: String) = Class.forName(name) as Class<T>

    @Test
    fun everyEntryPointOfTheManifestIsCreated() {
        // Signing in first leaves an account in AccountManager for the entry points that expect
        // one.
        AppTestServer.signIn()
        val app = ApplicationProvider.getApplicationContext<App>()
        val info = app.packageManager.getPackageInfo(
            app.packageName,
            PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS
        )
        // the activities that need their callers' extras get them as those callers build them
        val intents = mapOf(
            FaqQuestionsActivity::class.java.name to FaqQuestionsActivity.intent(app, FaqItem(1, "Mijn rekening", emptyList(), 0)),
            InterestWizardActivity::class.java.name to
                InterestWizardActivity.getStartIntent(app, listOf(InterestArea(null, "solar", "Zonnepanelen")), true),
            QuestionnaireActivity::class.java.name to QuestionnaireActivity.getStartIntent(app, Questionnaire.HOUSEHOLD),
        )
        val failed = mutableListOf<String>()
        // runCatching catches any Throwable, so errors as well as exceptions land in the list as
        // the class name followed by the thrown value.
        fun create(name: String, block: () -> Unit) = runCatching(block).onFailure { failed += "$name: $it" }

        info.activities.forEach {
            // Activities without a mapped intent get an explicit intent with no extras, and only
            // create runs, not start or resume.
            create(it.name) { Robolectric.buildActivity(type<Activity>(it.name), intents[it.name] ?: Intent().setClassName(app, it.name)).create() }
        }
        info.services.forEach { create(it.name) { Robolectric.buildService(type<Service>(it.name)).create() } }
        info.receivers.forEach {
            // Receivers are built through their no-argument constructor and fed an explicit intent
            // with no action, which exercises their setup rather than any particular broadcast.
            create(it.name) { type<BroadcastReceiver>(it.name).getConstructor().newInstance().onReceive(app, Intent(app, type<BroadcastReceiver>(it.name))) }
        }
        // Passing the manifest's ProviderInfo lets the provider see its declared authority when it
        // is attached.
        info.providers.forEach { create(it.name) { Robolectric.buildContentProvider(type<ContentProvider>(it.name)).create(it) } }
        // The joined list is the failure message, so a failing run prints each entry point with
        // its error on its own line.
        assertEquals(failed.joinToString("\n"), emptyList<String>(), failed)
    }
}
