/*
 * Runs the prospect registration flow as Compose content inside an activity that ends by handing a
 * result back to its caller. The view model's viewState drives ProspectNavigation, while its
 * one-shot events are collected here and turned into alert dialog state, toasts or navigation to
 * the identity validation route. The activity has two exits: reportEmailInUse, once the
 * email-in-use alert is confirmed, and reportSuccess, when a launched verification activity
 * returns RESULT_OK. Window handling is delegated to a SecureScreenManipulatorImpl, which is
 * registered before any content is set.
 */
package nl.galsato.login_presentation.prospect

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.prospect.identity.ValidateIdentityViewModel
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.account.models.asGALSATOAccount
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl

/**
 * Hosts the prospect registration flow for new customers.
 *
 * On success the created [GALSATOAccount] is returned to the caller; if the email is
 * already in use the activity finishes with [RESULT_CANCELED] and the email as extra.
 */
@AndroidEntryPoint
class ProspectRegistrationActivity : Hilt_ProspectRegistrationActivity(), SecureScreenManipulator {
    /**
     * The activity's SecureScreenManipulator methods forward to this instance, so the activity
     * meets the interface without logic of its own.
     */
    private val secureScreenManipulator = SecureScreenManipulatorImpl()

    internal val viewModel: ProspectRegistrationViewModel by viewModels()
    private val validateIdentityViewModel: ValidateIdentityViewModel by viewModels()

    /**
     * This is registered in a property initializer so that it exists before the activity starts,
     * as the Activity Result API requires. Result codes other than RESULT_OK are ignored and the
     * activity stays open.
     */
    val verificationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { res ->
            if (res.resultCode == RESULT_OK) {
                // After verification succeeds, the currently active account is converted and
                // returned to this activity's caller.
                reportSuccess(AccountModule.requireActiveAccount().asGALSATOAccount())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerWindow(window, this)
        // This lets the content draw behind the status and navigation bars, which the transparent
        // bar colours set below depend on.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)

        setContent {
            val context = LocalContext.current
            val controller = rememberNavController()
            val systemUiController = rememberSystemUiController()

            // Title and text of the alert dialog currently shown, or null.
            var alertDialog by rememberSaveable { mutableStateOf<Pair<String, String>?>(null) }
            // This uses plain remember because a lambda cannot be saved. After recreation, the
            // restored dialog text therefore has no OK action until a new event sets one.
            var alertDialogOk by remember { mutableStateOf<(() -> Unit)?>(null) }

            val state by viewModel.viewState.collectAsState()

            // This runs after every successful recomposition, so the transparent bar colours are
            // applied again each time the content recomposes.
            SideEffect {
                systemUiController.setStatusBarColor(color = Color.Transparent, darkIcons = true)
                systemUiController.setNavigationBarColor(
                    color = Color.Transparent,
                    darkIcons = false,
                )
            }

            // The constant key starts the event collector once, when this content enters
            // composition. Later recompositions do not restart it.
            LaunchedEffect(true) {
                viewModel.events.collect {
                    when (it) {
                        is ProspectRegistrationEvent.ShowAlertEmailInUse -> {
                            alertDialog = it.title to it.text
                            // Confirming this dialog ends the activity with the email returned as
                            // a cancelled result.
                            alertDialogOk = { reportEmailInUse(it.email) }
                        }
                        is ProspectRegistrationEvent.AccountIsCreated -> {
                            // The route embeds the address id; for example, addressId 42 gives the
                            // route validate_identity/42.
                            controller.navigate("validate_identity/${it.addressId}")
                        }
                        is ProspectRegistrationEvent.ShowAlertDialog -> {
                            alertDialog = it.title to it.text
                            // This clears any action left by an earlier email-in-use alert, so
                            // this alert carries no OK action.
                            alertDialogOk = null
                        }
                        is ProspectRegistrationEvent.ShowToast -> {
                            Toast.makeText(
                                this@ProspectRegistrationActivity,
                                it.text,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }
            }

            GALSATOTheme {
                ProspectNavigation(
                    controller = controller,
                    context = context,
                    activity = this,
                    state = state,
                    alertDialog = alertDialog,
                    alertDialogOk = alertDialogOk,
                )
            }
        }
    }

    private fun reportSuccess(account: GALSATOAccount) {
        val result =
            Intent().apply {
                putExtra("account", account)
            }
        // The result must be set before finish so that the caller receives it.
        setResult(RESULT_OK, result)
        finish()
    }

    internal fun reportEmailInUse(email: String) {
        val result =
            Intent().apply {
                putExtra("email", email)
            }
        setResult(RESULT_CANCELED, result)
        finish()
    }

    /**
     * This only forwards to the held manipulator, passing this activity as the lifecycle owner
     * from onCreate.
     */
    override fun registerWindow(window: Window, lifecycleOwner: LifecycleOwner) {
        secureScreenManipulator.registerWindow(window, lifecycleOwner)
    }
}
