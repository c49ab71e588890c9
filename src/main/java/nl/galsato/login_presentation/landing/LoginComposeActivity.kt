/*
 * Hosts the Compose login screen and hands the signed-in account back to Android's AccountManager
 * through the authenticator response carried in the start intent. User actions from LoginScreen go
 * to handleUIAction, which asks the view model to check credentials or opens the
 * forgotten-credentials, registration and website flows. The view model's loginState is watched in
 * composition, and each Success payload is routed by handleLoginResult to success reporting, a
 * password-update activity or an error dialog. Registration and password-update activities return
 * through two result launchers, and every successful path ends in reportSuccess, which answers the
 * authenticator, sets the activity result and finishes. The companion factories build the only
 * intents that carry the authenticator response this depends on.
 */
package nl.galsato.login_presentation.landing

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.extensions.setAccount
import nl.galsato.login_domain.use_case.account.model.LoginResult
import nl.galsato.login_presentation.client.password.UpdatePasswordActivity
import nl.galsato.login_presentation.client.registration.ClientRegistrationComposeActivity
import nl.galsato.login_presentation.credentials_forgotten.CredentialsForgottenActivity
import nl.galsato.login_presentation.landing.ui.LoginScreen
import nl.galsato.login_presentation.landing.ui.LoginUIAction
import nl.galsato.login_presentation.landing.ui.LoginUIMode
import nl.galsato.login_presentation.landing.ui.LoginUINotification
import nl.galsato.login_presentation.landing.ui.LoginUIState
import nl.galsato.login_presentation.prospect.ProspectRegistrationActivity
import nl.galsato.outages.presentation.dialog.OutageMessageDialogFragment
import nl.galsato.outages_domain.work.UpdateOutagesWorker
import nl.galsato.shared.RequestState
import nl.galsato.shared.UserType
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl
import nl.galsato.update.data.use_case.impl.StartUpdateUsingPlayServices
import nl.galsato.update.domain.RequiredUpdateListenerActivity
import nl.galsato.update.domain.RequiredUpdateListenerActivityImpl
import nl.galsato.update.domain.use_case.GetUpdateInfo

/**
 * Screen-securing and required-update behaviour are delegated to implementation objects created
 * with each activity instance, so their state is not shared between activities.
 */
@AndroidEntryPoint
class LoginComposeActivity :
    Hilt_LoginComposeActivity(),
    SecureScreenManipulator by SecureScreenManipulatorImpl(),
    RequiredUpdateListenerActivity by RequiredUpdateListenerActivityImpl() {

    /**
     * Hilt fills these fields during super.onCreate, so they can only be read after that call, as
     * at the update-listener setup.
     */
    @Inject
    lateinit var getUpdateInfo: GetUpdateInfo

    @Inject
    lateinit var startUpdateFactory: StartUpdateUsingPlayServices.Factory

    /**
     * Activity-scoped, so uiState written here survives rotation and is not rebuilt on recreation.
     */
    internal val viewModel: LoginViewModel by viewModels()

    /**
     * Read again from the intent on every access; the non-null assertion throws if the intent was
     * not built by one of the companion factories, so reportSuccess can only run for such
     * launches.
     */
    private val accountAuthenticatorResponse: AccountAuthenticatorResponse
        get() = intent.getParcelableExtra(KEY_AUTHENTICATOR_RESPONSE)!!

    /**
     * Only getUpdatePasswordIntent puts this extra; its presence switches the screen into a
     * password-update mode.
     */
    private val account: Account?
        get() = intent.getParcelableExtra("account")

    /**
     * A missing extra or one of another type falls back to CLIENT.
     */
    private val userType: UserType
        get() = intent.getSerializableExtra("userType") as? UserType ?: UserType.CLIENT

    /**
     * Launchers must be registered before the activity reaches STARTED, which initialising them as
     * properties guarantees.
     */
    private val registrationRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleRegistrationResult)
    private val updatePasswordRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handlePasswordUpdated)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRequiredUpdateListenerActivity(this, getUpdateInfo, startUpdateFactory)
        registerWindow(window, this)

        // Runs on first creation only; after recreation the view model already holds the prefilled
        // state and the worker is not scheduled again.
        if (savedInstanceState == null) {
            UpdateOutagesWorker.schedule(this)
            val account = account

            if (account != null) {
                // For example, an account named "x" with userType PROSPECT gives username "x" and
                // mode UpdateProspectPassword; any other userType than CLIENT also picks the
                // prospect mode.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    username = account.name,
                    mode = if (userType == UserType.CLIENT) LoginUIMode.UpdateClientPassword else LoginUIMode.UpdateProspectPassword
                )
            }
        }

        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val loginState =
                viewModel.loginState.collectAsState(initial = RequestState.Idle).value

            // Keyed on the state value, so handling restarts only when a different state arrives;
            // recompositions with the same Success do not handle it twice.
            LaunchedEffect(loginState) {
                if (loginState is RequestState.Success) {
                    handleLoginResult(loginState.data)
                }
            }

            // Holds a title and message pair; null means no dialog, and rememberSaveable keeps an
            // open dialog across configuration changes.
            var nullableDialogMessage by rememberSaveable { mutableStateOf<Pair<String?, String>?>(null) }
            // A constant key starts one collector for as long as this content stays composed;
            // Toast notifications are received but ignored.
            LaunchedEffect(true) {
                viewModel.uiNotification.collect { notification ->
                    when (notification) {
                        is LoginUINotification.Dialog -> {
                            nullableDialogMessage = notification.title to notification.message
                        }

                        is LoginUINotification.OutageDialog -> {
                            // The outage dialog is a fragment keyed by message id, not part of the
                            // Compose tree.
                            OutageMessageDialogFragment.show(
                                supportFragmentManager,
                                messageId = notification.outageMessage.id
                            )
                        }

                        is LoginUINotification.Toast -> Unit
                    }
                }
            }

            val uiState = viewModel.uiState.collectAsState(initial = LoginUIState()).value
            GALSATOTheme {
                LoginScreen(
                    uiState = uiState,
                    uiAction = ::handleUIAction,
                    updateUiState = { newValue ->
                        viewModel.uiState.update { newValue }
                    }
                )

                val dialogMessage = nullableDialogMessage
                // Closing the dialog clears the saved pair, which removes it on the next
                // composition.
                if (dialogMessage != null) {
                    GALSATOAlertDialog(
                        onDismiss = {
                            nullableDialogMessage = null
                        },
                        title = dialogMessage.first ?: "Voltana",
                        message = dialogMessage.second
                    )
                }
            }
        }
    }

    /**
     * Maps each screen action to a view model call or a navigation; results of these started
     * activities, except registration, are not read here.
     */
    internal fun handleUIAction(action: LoginUIAction) {
        when (action) {
            LoginUIAction.Login -> {
                viewModel.checkCredentials()
            }

            is LoginUIAction.PasswordForgotten -> {
                startActivity(
                    CredentialsForgottenActivity.getStartIntent(
                        this,
                        CredentialsForgottenActivity.CredentialsType.ForgottenPassword(action.mode)
                    )
                )
            }

            is LoginUIAction.UsernameForgotten -> {
                // Only CLIENT and PROSPECT get a flow; any other user type does nothing, here and
                // for account creation.
                when (action.mode) {
                    UserType.CLIENT -> {
                        startActivity(
                            CredentialsForgottenActivity.getStartIntent(
                                this,
                                CredentialsForgottenActivity.CredentialsType.ForgottenUsername
                            )
                        )
                    }

                    UserType.PROSPECT -> {
                        // Prospects are sent to a web page rather than an in-app screen.
                        openWebsite(URL_USERNAME_FORGOTTEN)
                    }

                    else -> Unit
                }
            }

            is LoginUIAction.CreateAccount -> {
                when (action.mode) {
                    UserType.CLIENT -> startClientRegistration()
                    UserType.PROSPECT -> startProspectRegistration()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Handles only the payload of a successful request; every outcome that is not a success or a
     * follow-up step becomes a dialog message through the view model.
     */
    internal fun handleLoginResult(loginResult: LoginResult) {
        when (loginResult) {
            is LoginResult.CredentialsCorrect -> {
                // The current UI mode is passed along so the view model can tell a normal login
                // from the password-update modes set in onCreate.
                viewModel.handleCorrectCredentials(loginResult, viewModel.uiState.value.mode)
            }

            is LoginResult.AccountCreated -> {
                // Both account outcomes end the activity through reportSuccess.
                reportSuccess(loginResult.account)
            }

            is LoginResult.CredentialsUpdated -> {
                reportSuccess(loginResult.account)
            }

            is LoginResult.PasswordNeedsUpdate -> {
                handlePasswordNeedsUpdate(loginResult)
            }

            LoginResult.ConnectionError -> {
                viewModel.showDialog("Je bent niet verbonden met het internet. Controleer je internetverbinding en probeer het opnieuw.")
            }

            LoginResult.RecaptchaFailed -> {
                viewModel.showDialog("Er is een fout opgetreden (recaptcha)")
            }

            LoginResult.WrongPassword -> {
                viewModel.showDialog("De combinatie van gebruikersnaam en wachtwoord is niet bekend. Heb je nog geen account? Maak deze dan hieronder eerst aan.")
            }

            LoginResult.NoContracts -> {
                viewModel.showDialog("Deze app is alleen geschikt voor klanten van Voltana.")
            }

            LoginResult.AppNotSupported -> {
                viewModel.showDialog("Deze versie van de app is niet meer in gebruik. Update de app via de Play Store.")
            }

            LoginResult.AccountLocked -> {
                viewModel.showDialog("Je account is geblokkeerd. Probeer het over 1 uur opnieuw.")
            }

            LoginResult.ServerTimeout -> {
                viewModel.showDialog("Onze server heeft niet op tijd gereageerd. Probeer het later nog een keer.")
            }

            is LoginResult.ServerError -> {
                // The server code is put in the message so different failures can be told apart.
                viewModel.showDialog("Er is een onbekende fout opgetreden (${loginResult.code})")
            }
        }
    }

    /**
     * The session id lets the password screen work without a new login; its outcome arrives in
     * handlePasswordUpdated.
     */
    private fun handlePasswordNeedsUpdate(result: LoginResult.PasswordNeedsUpdate) {
        updatePasswordRequest.launch(
            UpdatePasswordActivity.getStartIntent(
                this,
                result.sessionId
            )
        )
    }

    /**
     * Client and prospect registration share one launcher, so both results go through
     * handleRegistrationResult.
     */
    private fun startClientRegistration() {
        registrationRequest.launch(
            Intent(this, ClientRegistrationComposeActivity::class.java)
        )
    }

    private fun startProspectRegistration() {
        registrationRequest.launch(
            Intent(this, ProspectRegistrationActivity::class.java)
        )
    }

    /**
     * RESULT_OK reports the returned account if there is one and closes the screen either way;
     * RESULT_CANCELED with an email copies it into the form; any other code leaves the screen as
     * it is.
     */
    private fun handleRegistrationResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                result.data?.getParcelableExtra<GALSATOAccount>("account")?.let {
                    reportSuccess(it)
                }
                finish() // Closes the login screen
            }

            RESULT_CANCELED -> {
                // Autofill email
                result.data?.getStringExtra("email")?.let { email ->
                    viewModel.uiState.update {
                        it.copy(UserType.PROSPECT, email)
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK with a password is handled: the new password is put into the form and
     * credentials are checked again, which starts a new loginState cycle without further input.
     */
    private fun handlePasswordUpdated(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                UpdatePasswordActivity.getPassword(result.data)?.let { password ->
                    viewModel.uiState.update {
                        viewModel.uiState.value.copy(
                            password = password
                        )
                    }
                    viewModel.checkCredentials()
                }
            }
        }
    }

    /**
     * The authenticator response is answered first so the AccountManager caller gets the account
     * name and type, then the activity result carries the same account for a caller that started
     * this screen for a result.
     */
    private fun reportSuccess(account: GALSATOAccount) {
        accountAuthenticatorResponse.onResult(
            bundleOf(
                AccountManager.KEY_ACCOUNT_NAME to account.name,
                AccountManager.KEY_ACCOUNT_TYPE to "nl.galsato.engieapp.account",
                AccountManager.KEY_BOOLEAN_RESULT to true
            )
        )

        setResult(RESULT_OK, Intent().apply {
            setAccount(account.asAndroidAccount())
        })
        finish()
    }

    companion object {
        /**
         * Shared by both factories and by the getter above, so the key has to stay the same in all
         * three places.
         */
        private const val KEY_AUTHENTICATOR_RESPONSE = "accountAuthenticatorResponse"
        const val URL_USERNAME_FORGOTTEN =
            "https://account.example/gebruikersnaam-vergeten"

        /**
         * Plain login: only the authenticator response is attached, so onCreate keeps the default
         * login mode.
         */
        fun getLoginIntent(
            context: Context,
            accountAuthenticatorResponse: AccountAuthenticatorResponse
        ): Intent {
            return Intent(
                context,
                LoginComposeActivity::class.java
            ).apply {
                putExtra(
                    KEY_AUTHENTICATOR_RESPONSE,
                    accountAuthenticatorResponse
                )
            }
        }

        /**
         * Adds the account and user type to the response, which makes onCreate prefill the
         * username and pick one of the password-update modes.
         */
        fun getUpdatePasswordIntent(
            context: Context,
            accountAuthenticatorResponse: AccountAuthenticatorResponse,
            account: Account,
            userType: UserType
        ) = Intent(
            context,
            LoginComposeActivity::class.java
        ).apply {
            putExtra(
                KEY_AUTHENTICATOR_RESPONSE,
                accountAuthenticatorResponse
            )
            putExtra("account", account)
            putExtra("userType", userType)
        }
    }
}
