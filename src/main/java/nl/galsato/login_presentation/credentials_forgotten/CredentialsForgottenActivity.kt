/*
 * Hosts the forgotten-username and forgotten-password flows in one activity, picking the first
 * screen from a parcelable extra that getStartIntent puts on the intent. Screen callbacks and both
 * view models' event streams all go through one handler. That handler submits the matching view
 * model, moves to a success or failure route, shows a connection toast, or closes the activity.
 * For the password flow, the user type is handed to its view model before any content is set.
 * Every success and failure screen ends the activity when dismissed.
 */
package nl.galsato.login_presentation.credentials_forgotten

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.credentials_forgotten.password.PasswordForgottenScreen
import nl.galsato.login_presentation.credentials_forgotten.password.PasswordForgottenViewModel
import nl.galsato.login_presentation.credentials_forgotten.username.ClientUsernameForgottenScreen
import nl.galsato.login_presentation.credentials_forgotten.username.ClientUsernameForgottenViewModel
import nl.galsato.shared.UserType

@AndroidEntryPoint
class CredentialsForgottenActivity : Hilt_CredentialsForgottenActivity() {

    companion object {
        private const val ENTRY_TYPE_EXTRA = "entry_type"

        /**
         * Callers should start the activity through this so the extra key matches the one onCreate
         * reads back.
         */
        fun getStartIntent(context: Context, entry: CredentialsType) =
            Intent(context, CredentialsForgottenActivity::class.java)
                .apply { putExtra(ENTRY_TYPE_EXTRA, entry) }
    }

    /**
     * Parcelable is written by hand, so each subclass has its own payload format, and its
     * writeToParcel and createFromParcel must read and write the same fields in the same order.
     */
    sealed class CredentialsType : Parcelable {
        object ForgottenUsername : CredentialsType() {
            @JvmField
            val CREATOR: Parcelable.Creator<ForgottenUsername> =
                object : Parcelable.Creator<ForgottenUsername> {
                    // Reads and discards the int written by writeToParcel so the parcel stays
                    // aligned. It then returns the singleton, so identity checks in when branches
                    // still match after the extra is unparcelled.
                    override fun createFromParcel(source: Parcel): ForgottenUsername = source.run {
                        readInt()
                        ForgottenUsername
                    }

                    override fun newArray(size: Int): Array<ForgottenUsername?> =
                        arrayOfNulls(size)
                }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
                // This int holds no data; createFromParcel only reads it to keep both sides in
                // step.
                writeInt(1)
            }
        }

        data class ForgottenPassword(val userType: UserType) : CredentialsType() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ForgottenPassword> =
                    object : Parcelable.Creator<ForgottenPassword> {
                        override fun createFromParcel(source: Parcel): ForgottenPassword =
                            source.run { ForgottenPassword(UserType.valueOf(readString()!!)) }

                        override fun newArray(size: Int): Array<ForgottenPassword?> =
                            arrayOfNulls(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
                writeString(userType.name)
            }
        }
    }

    /**
     * Both view models are scoped to the activity, so the composable routes below share these
     * instances and they outlive configuration changes.
     */
    private val usernameForgottenViewModel by viewModels<ClientUsernameForgottenViewModel>()
    private val passwordForgottenViewModel by viewModels<PasswordForgottenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Gives null when the extra is absent or cannot be read as a CredentialsType; null falls
        // through to the else branch below.
        val entryType = intent.getParcelableExtra<CredentialsType>(ENTRY_TYPE_EXTRA)
        val initialRoute = when (entryType) {
            CredentialsType.ForgottenUsername -> "forgotten_username"
            is CredentialsType.ForgottenPassword -> {
                // Set before setContent so the password screen and any later submit already see
                // the user type chosen by the caller.
                passwordForgottenViewModel.setUserType(entryType.userType)
                "forgotten_password"
            }
            else -> ""
        }

        setContent {
            GALSATOTheme {
                val navController = rememberNavController()

                // The constant key starts this collector once, on first composition, and keeps it
                // from restarting on recomposition. The collector is cancelled when the
                // composition leaves. Each view model has its own effect because a single
                // coroutine would only reach a second collect after the first flow completed.
                LaunchedEffect(true) {
                    passwordForgottenViewModel.uiEvent.collect {
                        handleUiEvent(it, navController)
                    }
                }

                LaunchedEffect(true) {
                    usernameForgottenViewModel.uiEvent.collect {
                        handleUiEvent(it, navController)
                    }
                }

                // These route strings must match the literals passed to navigate in handleUiEvent.
                NavHost(navController = navController, startDestination = initialRoute) {
                    composable(route = "forgotten_username") {
                        ClientUsernameForgottenScreen(
                            uiState = usernameForgottenViewModel.uiState,
                            updateUiState = usernameForgottenViewModel::updateUiState,
                            onUiEvent = { uiEvent -> handleUiEvent(uiEvent, navController) },
                        )
                    }
                    // Dismissing any success screen finishes the whole activity instead of popping
                    // back to the form.
                    composable(route = "forgotten_username_success") {
                        CredentialsForgottenSuccessScreen(
                            title = stringResource(id = R.string.credentials_forgotten_username_success_title),
                            description = stringResource(id = R.string.credentials_forgotten_username_success_text)
                        ) { finish() }
                    }
                    composable(route = "forgotten_password") {
                        PasswordForgottenScreen(
                            uiState = passwordForgottenViewModel.uiState,
                            updateUiState = passwordForgottenViewModel::updateUiState,
                            onUiEvent = { uiEvent -> handleUiEvent(uiEvent, navController) },
                        )
                    }
                    composable(route = "forgotten_password_success") {
                        CredentialsForgottenSuccessScreen(
                            title = stringResource(id = R.string.credentials_forgotten_password_success_title),
                            description = stringResource(id = R.string.credentials_forgotten_password_success_text)
                        ) { finish() }
                    }
                    composable(route = "forgotten_prospect_password_success") {
                        CredentialsForgottenSuccessScreen(
                            title = stringResource(id = R.string.credentials_forgotten_prospect_password_success_title),
                            description = stringResource(id = R.string.credentials_forgotten_prospect_password_success_text)
                        ) { finish() }
                    }
                    composable(route = "forgotten_failure") {
                        CredentialsForgottenFailureScreen { finish() }
                    }
                }
            }
        }
    }

    /**
     * Shared by the screens' onUiEvent lambdas and both view models' event flows, so one event
     * type drives submission and navigation for either flow. For example,
     * OnConfirmPasswordForgotten with PROSPECT navigates to forgotten_prospect_password_success.
     */
    private fun handleUiEvent(
        uiEvent: CredentialsForgottenUiEvent,
        navController: NavController,
    ) {
        when (uiEvent) {
            CredentialsForgottenUiEvent.OnBackClicked -> finish()
            is CredentialsForgottenUiEvent.OnSubmitClicked -> {
                // The view model to submit is chosen by the type carried in the event, not by the
                // current route.
                when (uiEvent.type) {
                    is CredentialsType.ForgottenPassword -> passwordForgottenViewModel.submit()
                    CredentialsType.ForgottenUsername -> usernameForgottenViewModel.submit()
                }
            }
            is CredentialsForgottenUiEvent.OnConfirmPasswordForgotten -> {
                navController.navigate(
                    when (uiEvent.userType) {
                        // As a when expression over the enum this must be exhaustive, so a new
                        // UserType constant needs a route branch here.
                        UserType.CLIENT -> "forgotten_password_success"
                        UserType.PROSPECT -> "forgotten_prospect_password_success"
                    }
                )
            }
            is CredentialsForgottenUiEvent.OnConfirmUsernameForgotten -> {
                navController.navigate("forgotten_username_success")
            }
            CredentialsForgottenUiEvent.OnConfirmFailure -> {
                navController.navigate("forgotten_failure")
            }
            CredentialsForgottenUiEvent.NetworkError -> {
                // Only shows a toast using the activity as context, with no navigation, so the
                // user stays on the current form.
                Toast.makeText(this, R.string.error_connection, Toast.LENGTH_LONG).show()
            }
        }
    }
}
