/*
 * Drives prospect registration as a Compose navigation graph with four destinations and a
 * dismissible alert dialog. Each destination composable reads the activity's view model and passes
 * callbacks to a step screen. Intro and account data move forward by navigating directly, choose
 * password only asks the view model to create the account, and validate identity hands off to
 * other activities. The activity passes in the dialog pair and its confirm action.
 */
package nl.galsato.login_presentation.prospect

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.login_presentation.prospect.identity.ValidateIdentityViewModel
import nl.galsato.login_presentation.prospect.steps.StepAccountDataScreen
import nl.galsato.login_presentation.prospect.steps.StepChoosePasswordScreen
import nl.galsato.login_presentation.prospect.steps.StepIntroScreen
import nl.galsato.login_presentation.prospect.steps.StepValidateIdentityScreen
import nl.galsato.login_presentation.prospect.verification.VerificationActivity
import nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterFragment
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.logSelectContent
import androidx.activity.viewModels

/**
 * The registration steps intro → account_data → choose_password → validate_identity/{addressId},
 * with the activity's alert dialog on top. Confirming the dialog runs [alertDialogOk].
 */
@Composable
fun ProspectNavigation(
    controller: NavHostController,
    context: Context,
    activity: ProspectRegistrationActivity,
    state: ProspectRegistrationViewState,
    alertDialog: Pair<String, String>?,
    alertDialogOk: (() -> Unit)?,
) {
    // Routes are plain strings, so the strings passed to controller.navigate must match these
    // exactly or navigation throws.
    NavHost(navController = controller, startDestination = "intro") {
        composable("intro") {
            IntroContent(context, activity, controller)
        }
        composable("account_data") {
            AccountDataContent(activity, state, controller)
        }
        composable("choose_password") {
            ChoosePasswordContent(activity, state, controller)
        }
        // The addressId argument is read as a string. If it is missing, the screen receives an
        // empty string instead of null.
        composable(
            "validate_identity/{addressId}",
            arguments = listOf(navArgument("addressId") { type = AddressIdArgument })
        ) { entry ->
            ValidateIdentityContent(activity, entry.arguments?.getString("addressId") ?: "")
        }
    }

    // Shown until dismissed or confirmed; a new title/text pair shows it again.
    var shownDialog by remember(alertDialog) { mutableStateOf(alertDialog) }
    // Destructures the pair into title and text. Dismissing only hides the dialog, while
    // confirming hides it and then runs alertDialogOk if one was given. Because remember is keyed
    // on pair equality, passing an equal pair again does not reopen it. For example, after
    // dismissing ("Fout", "A"), another ("Fout", "A") stays hidden, but ("Fout", "B") is shown.
    shownDialog?.let { (title, text) ->
        GALSATOAlertDialog(
            onDismiss = { shownDialog = null },
            title = title,
            message = text,
            onOk = {
                shownDialog = null
                alertDialogOk?.invoke()
            }
        )
    }
}

/**
 * The addressId path argument of validate_identity.
 */
val AddressIdArgument: NavType<String?> = NavType.StringType

/**
 * Back leaves the registration without a result.
 */
@Composable
fun IntroContent(context: Context, activity: ProspectRegistrationActivity, controller: NavHostController) {
    // Keyed on Unit, so the screen is logged once when this content enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsHelper.logScreen(context, AnalyticsHelper.Screen.PROSPECT_REGISTER, activity.localClassName)
    }
    StepIntroScreen(
        onBack = { activity.finish() },
        onCreateAccount = {
            logSelectContent("prospect_create_account", "prospect_create_account")
            controller.navigate("account_data")
        }
    )
}

@Composable
fun AccountDataContent(activity: ProspectRegistrationActivity, state: ProspectRegistrationViewState, controller: NavHostController) {
    // Edits go to the view model through updateViewState, and the updated state comes back in
    // through the state parameter.
    StepAccountDataScreen(
        viewState = state,
        updateViewState = activity.viewModel::updateViewState,
        onBack = { controller.popBackStack() },
        onNext = { controller.navigate("choose_password") }
    )
}

/**
 * Next creates the account; the view model's AccountIsCreated event then opens validate_identity.
 */
@Composable
fun ChoosePasswordContent(activity: ProspectRegistrationActivity, state: ProspectRegistrationViewState, controller: NavHostController) {
    // Starts as false, so the screen treats the form as incomplete until the flow first emits.
    val isFormComplete by activity.viewModel.isChoosePasswordFormComplete.collectAsState(initial = false)
    StepChoosePasswordScreen(
        viewState = state,
        updateViewState = activity.viewModel::updateViewState,
        isFormComplete = isFormComplete,
        onBack = { controller.popBackStack() },
        onNext = { activity.viewModel.createAccount() }
    )
}

/**
 * The account exists now, so there is no way back; iDIN reports back to the activity, the letter
 * is requested for [addressId].
 */
@Composable
fun ValidateIdentityContent(activity: ProspectRegistrationActivity, addressId: String) {
    // viewModels() on the activity scopes this view model to the activity, so repeated
    // recompositions reuse one instance.
    val viewModel: ValidateIdentityViewModel by activity.viewModels()
    // The empty onBack makes the step's back action do nothing.
    StepValidateIdentityScreen(
        onBack = {},
        onValidateWithIDIN = {
            activity.verificationLauncher.launch(VerificationActivity.getStartIntent(activity))
        },
        onValidateWithLetter = {
            activity.startActivity(RequestVerificationLetterFragment.getStartIntent(activity, addressId))
        },
        termsUrl = viewModel.termsUrl
    )
}
