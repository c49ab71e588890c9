package nl.galsato

import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.work.AbstractAccountWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.ListenableWorker
import androidx.work.Data
import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import nl.galsato.login_presentation.landing.LoginComposeActivity
import nl.galsato.login_presentation.landing.ui.LoginUIAction
import nl.galsato.service.TestAndroidKeyStore
import nl.galsato.shared.RequestState
import nl.galsato.shared.UserType
import nl.galsato.login_domain.use_case.account.model.LoginResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer
import com.google.gson.JsonObject
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import androidx.test.core.app.ApplicationProvider

/**
 * Shared test harness: the replacement server (stubs/server) per test class, and the held customer
 * signed in through the app's own sign-in (authenticator -> LoginComposeActivity -> LoginViewModel ->
 * CreateLocalAccount), leaving the account in AccountManager and its database as the app does.
 *
 *     companion object {
 *         @BeforeClass @JvmStatic fun startServer() { AppTestServer.start() }
 *         @AfterClass @JvmStatic fun stopServer() = AppTestServer.stop()
 *     }
 *     @Test fun x() { AppTestServer.signIn(); ... }
 */
object AppTestServer {

    const val ACCOUNT_TYPE = "nl.galsato.engieapp.account"
    const val CUSTOMER = "jdevries"
    const val CUSTOMER_PASSWORD = "Zonnepaneel42"
    const val PROSPECT = "prospect@example.nl"
    const val PROSPECT_PASSWORD = "Prospect2024"

    var server: StubServer? = null
        private set

    /**
     * Starts the server on a free port and points the app at it; call before the app is created.
     * Also installs the in-memory "AndroidKeyStore" (the device's is not on the JVM).
     */
    @JvmStatic
    fun start(): StubServer =
        StubServer.start(0, Paths.get("stubs/server/data.json")).also {
            TestAndroidKeyStore.install()
            it.pointAppHere()
            server = it
        }

    @JvmStatic
    fun stop() {
        server?.stop()
        server = null
        listOf("mgw.base.url", "weldator.base.url", "digitalcx.base.url").forEach(System::clearProperty)
    }

    /**
     * Signs in through the app's own sign-in screen, handed out by its account authenticator, and
     * waits until the screen has stored the account and closed. Returns the stored account.
     */
    fun signIn(
        username: String = CUSTOMER,
        password: String = CUSTOMER_PASSWORD,
        userType: UserType = UserType.CLIENT,
    ): Account {
        val app = ApplicationProvider.getApplicationContext<Application>()
        createProviders()
        val login = askAuthenticator(app, ACCOUNT_TYPE) { addAccount(it, ACCOUNT_TYPE, "Bearer", null, Bundle()) }
            .getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        // Created but not shown: the screen's Compose content (an endless animation) does not run, so
        // the result is handed to the activity's own handler as its LaunchedEffect does.
        val controller = Robolectric.buildActivity(LoginComposeActivity::class.java, login).create()
        val activity = controller.get()
        val viewModel = activity.viewModel
        viewModel.uiState.update { it.copy(userType = userType, username = username, password = password) }
        activity.handleUIAction(LoginUIAction.Login)
        for (step in listOf(LoginResult.CredentialsCorrect::class, LoginResult.AccountCreated::class)) {
            idleUntil { (viewModel.loginState.value as? RequestState.Success)?.data?.let { step.isInstance(it) } == true }
            activity.handleLoginResult((viewModel.loginState.value as RequestState.Success).data)
        }
        check(activity.isFinishing)
        controller.destroy()
        return AccountManager.get(app).getAccountsByType(ACCOUNT_TYPE).single()
    }

    private var providersOf: Application? = null

    /**
     * Android's part at process start that Robolectric leaves out: creates the content providers
     * of the manifest (androidx.startup runs the app's initializers there). Once per application.
     */
    fun createProviders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (providersOf === app) return
        providersOf = app
        // Crashlytics (started with Firebase) sends nothing and fetches no settings from its host in a test
        app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
        // The JVM's part when a background thread throws: print it, as a thread with no handler does (Crashlytics, which
        // wraps the default handler, otherwise ends the process when it finds none)
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
    }

    /**
     * Starts the app as the launcher does (ACTION_MAIN/CATEGORY_LAUNCHER resolved from the manifest)
     * and follows each activity that the shown screen starts (e.g. the sign-in that the account
     * authenticator hands out), as Android would. Returns the screen the user sees.
     */
    fun launch(waitMillis: Long = 8_000): Activity {
        createProviders()
        // Frames run only as the clock moves (16 ms apart), so an endless animation cannot keep
        // the looper busy for ever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val main = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        var shown = start(launcher.setClassName(app, main.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        while (true) {
            var next: Intent? = null
            val end = System.currentTimeMillis() + waitMillis
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(shown).nextStartedActivityForResult?.intent ?: shadowOf(app).nextStartedActivity
                if (next == null) Thread.sleep(20)
            }
            shown = start(next ?: return shown)
        }
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs a worker as WorkManager does, through the app's worker factory, with [input] (by default the active account's
     * worker data); waited for while the main looper runs, as the worker may post to it.
     */
    inline fun <reified W : ListenableWorker> runWorker(
        input: Data = AbstractAccountWorker.getRequiredWorkerData(AccountModule.requireActiveAccount()).build(),
    ): ListenableWorker.Result {
        val app = ApplicationProvider.getApplicationContext<App>()
        return TestListenableWorkerBuilder<W>(app)
            .setInputData(input)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
            .startWork()
            .also { work -> idleUntil { work.isDone } }
            .get()
    }

    /**
     * A rule that runs [first] (e.g. signing in) before [compose] starts: a compose rule takes over the
     * recomposer, and the sign-in screen is Compose too.
     */
    fun before(compose: TestRule, first: () -> Unit): RuleChain =
        RuleChain.outerRule(object : ExternalResource() { override fun before() = first() }).around(compose)

    /** The records the replacement server holds under [name] (its store is the server's own). */
    @Suppress("UNCHECKED_CAST")
    fun held(name: String): List<JsonObject> {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return store.javaClass.getDeclaredMethod("all", String::class.java).apply { isAccessible = true }
            .invoke(store, name) as List<JsonObject>
    }

    /** Taps [toolbar]'s back arrow as a user finds it, by its description "Terug". */
    fun tapBack(toolbar: Toolbar) =
        ArrayList<View>().also { toolbar.findViewsWithText(it, "Terug", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single().performClick()

    /** Runs the main looper until [done] holds, while background threads work. */
    fun idleUntil(timeoutMillis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Android's part of an AccountManager request: binds the service that the manifest declares as
     * the authenticator of [accountType] and hands it [call]; returns the bundle it answers with.
     */
    fun askAuthenticator(
        context: Context,
        accountType: String,
        call: IAccountAuthenticator.(IAccountAuthenticatorResponse) -> Unit,
    ): Bundle {
        val pm = context.packageManager
        val service = pm.queryIntentServices(
            Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.packageName),
            PackageManager.GET_META_DATA
        ).map { it.serviceInfo }.single { info ->
            info.loadXmlMetaData(pm, AccountManager.AUTHENTICATOR_META_DATA_NAME)!!.let { xml ->
                generateSequence { xml.next() }.first { it == org.xmlpull.v1.XmlPullParser.START_TAG }
                xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType")
            } == accountType
        }
        shadowOf(context.applicationContext as Application).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        @Suppress("UNCHECKED_CAST")
        val bound = Robolectric.buildService(Class.forName(service.name) as Class<out Service>).create().get()
        var answer: Bundle? = null
        val response = object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle?) { if (answer == null) answer = value ?: Bundle() }
            override fun onRequestContinued() = Unit
            override fun onError(errorCode: Int, errorMessage: String?) {
                error("authenticator error $errorCode: $errorMessage")
            }
        }
        IAccountAuthenticator.Stub.asInterface(bound.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
            .call(response)
        return checkNotNull(answer) { "no answer from ${service.name}" }
    }
}

/**
 * AccountManager as Android runs it for addAccount: asks the app's own authenticator (Robolectric's
 * shadow answers with an empty intent instead). Use with @Config(shadows = [HostAccountManager::class]).
 */
@Implements(AccountManager::class)
open class HostAccountManager : ShadowAccountManager() {

    @Implementation
    override fun addAccount(
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        addAccountOptions: Bundle?,
        activity: Activity?,
        callback: AccountManagerCallback<Bundle>?,
        handler: Handler?,
    ): AccountManagerFuture<Bundle> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val answer = AppTestServer.askAuthenticator(context, accountType) {
            addAccount(it, accountType, authTokenType, requiredFeatures, addAccountOptions ?: Bundle())
        }
        val future = object : AccountManagerFuture<Bundle> {
            override fun cancel(mayInterruptIfRunning: Boolean) = false
            override fun isCancelled() = false
            override fun isDone() = true
            override fun getResult() = answer
            override fun getResult(timeout: Long, unit: TimeUnit?) = answer
        }
        callback?.let { (handler ?: Handler(Looper.getMainLooper())).post { it.run(future) } }
        return future
    }
}
