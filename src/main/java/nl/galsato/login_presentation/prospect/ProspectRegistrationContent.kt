/*
 * Composes the prospect registration screens inside a navigation host and overlays an alert dialog
 * driven by shared state. The host starts at the intro route and also declares the account data,
 * password choice and identity validation routes. Each screen receives the activity and the nav
 * controller. A non-null title/body pair in alertDialog shows the dialog. Dismissing or confirming
 * clears it, and confirming also runs the callback held in alertDialogOk at that moment.
 */
package nl.galsato.login_presentation.prospect

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlin.jvm.internal.Ref
import nl.galsato.compose.GALSATOAlertDialog

class ProspectRegistrationContent(
    private val navController: NavHostController,
    private val context: Context,
    private val activity: ProspectRegistrationActivity,
    private val viewState: State<ProspectRegistrationViewState>,
    private val alertDialog: MutableState<Pair<String, String>?>,
    private val alertDialogOk: Ref.ObjectRef<(() -> Unit)?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavHost(navController = navController, startDestination = "intro") {
            composable("intro") {
                IntroContent(context, activity, navController)
            }

            composable("account_data") {
                AccountDataContent(activity, context,viewState, navController)
            }

            composable("choose_password") {
                ChoosePasswordContent(activity, context, viewState, navController)
            }

            // The addressId path segment is parsed with the AddressIdArgument nav type.
            composable(
                "validate_identity/{addressId}",
                arguments = listOf(navArgument("addressId") { type = AddressIdArgument })
            ) {

                ValidateIdentityContent(activity,  navController)
            }
        }

        if (alertDialog.value != null) {
            GALSATOAlertDialog(
                onDismissRequest = { alertDialog.value = null },
                titleText = alertDialog.value!!.first,
                bodyText = alertDialog.value!!.second,
                onConfirm = {
                    alertDialog.value = null
                    alertDialogOk.element?.invoke()
                }
            )
        }
    }
}
