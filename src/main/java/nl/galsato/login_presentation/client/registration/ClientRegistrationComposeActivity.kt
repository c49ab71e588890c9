/*
 * Hosts a Compose registration flow in a NavHost that starts at "initial_login" and can move to
 * "create_online_account". The screens share one ClientRegistrationViewModel, whose event stream
 * drives the flow: one event navigates forward, one returns the created account to the caller and
 * ends the activity, and the rest show an alert dialog or a toast. Dialog content is kept in
 * composition state, and dismissing the dialog clears it.
 */
package nl.galsato.login_presentation.client.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.view.WindowCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.login_presentation.client.registration.model.AccountCanBeCreated
import nl.galsato.login_presentation.client.registration.model.AccountIsCreated
import nl.galsato.login_presentation.client.registration.model.ShowAlertDialog
import nl.galsato.login_presentation.client.registration.model.ShowToast
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl

@AndroidEntryPoint
class ClientRegistrationComposeActivity : Hilt_ClientRegistrationComposeActivity(),
    SecureScreenManipulator by SecureScreenManipulatorImpl() {

    private val viewModel: ClientRegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this window and activity to the delegated SecureScreenManipulatorImpl before any
        // content is set.
        registerWindow(this.window, this)
        // Lets content draw behind the system bars, so the composables must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            val navController = rememberNavController()
            // Null means no dialog is shown, and a title/message pair shows one. Because it uses
            // rememberSaveable, an open dialog survives configuration changes.
            val alertDialogContent = rememberSaveable {
                mutableStateOf<Pair<String, String>?>(null)
            }
            val systemUiController = rememberSystemUiController()

            val backgroundColor = MaterialTheme.colors.background
            SideEffect {
                // Navigation bar takes the theme background, always with dark icons
                systemUiController.setNavigationBarColor(
                    color = backgroundColor,
                    darkIcons = true,
                )
            }

            // The key is constant, so events are collected once while this content is composed and
            // collection does not restart on recomposition.
            LaunchedEffect(true) {
                viewModel.events.collect {
                    when (it) {
                        AccountCanBeCreated -> navController.navigate("create_online_account")
                        is AccountIsCreated -> reportSuccess(it.account)
                        is ShowAlertDialog -> alertDialogContent.value = it.title to it.message
                        is ShowToast -> Toast.makeText(
                            this@ClientRegistrationComposeActivity,
                            it.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            GALSATOTheme {
                NavHost(navController = navController, startDestination = "initial_login") {
                    // Leaving from the first screen finishes without calling setResult, so the
                    // caller gets RESULT_CANCELED.
                    initialLogin(viewModel) {
                        finish()
                    }

                    createOnlineAccount(navController, viewModel)
                }

                // The dismiss callback sets the state back to null, which removes the dialog on
                // the next recomposition.
                alertDialogContent.value?.let { content ->
                    GALSATOAlertDialog(
                        { alertDialogContent.value = null },
                        content.first,
                        content.second
                    )
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with the new account in the "account" extra, and the caller must read it
     * back under that same key.
     */
    private fun reportSuccess(account: GALSATOAccount) {
        val intent = Intent()
        intent.putExtra("account", account)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
