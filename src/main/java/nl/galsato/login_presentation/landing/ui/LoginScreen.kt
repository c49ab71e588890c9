/*
 * Renders the login landing screen in Jetpack Compose from a hoisted LoginUIState. Every edit goes
 * back through updateUiState as a copy of the state, and user intents such as logging in or
 * recovering credentials leave through uiAction. LoginScreen wraps everything in a modal bottom
 * sheet layout and plays a staged entry animation: a full-screen windmill background fades while
 * the logo shrinks into place and the login card slides up. It also picks which sheet to show from
 * a locally saved LoginSheet value. Sheet options either send an action or set showDialog, which
 * makes LoginScreen show the smart-meter dialog until it is dismissed.
 */
package nl.galsato.login_presentation.landing.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.runtime.CompositionLocalProvider

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlinx.coroutines.launch

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnPrimaryButtonColors
import nl.galsato.compose.GALSATOPasswordField
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.secondaryBackground
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.secondaryLabel
import nl.galsato.shared.UserType

/**
 * Entry point of the screen. It owns only two pieces of presentation state: which sheet is chosen
 * and whether the entry animation has been triggered. Everything else is read from uiState and
 * written back through updateUiState.
 */
@Composable
fun LoginScreen(
    uiState: LoginUIState,
    uiInitiallyVisible: Boolean = false,
    uiAction: (LoginUIAction) -> Unit,
    updateUiState: (LoginUIState) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // May be null when no text input service is present, hence the safe calls wherever the
    // keyboard is hidden.
    val service = LocalTextInputService.current
    // Starts hidden. Within LoginScreen, only showSheet opens it, and each sheet option closes it
    // again after it is tapped.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Saved across configuration changes so a reopened sheet keeps its content. INIT matches no
    // branch below, so the sheet body stays empty until showSheet picks a real sheet.
    var sheet by rememberSaveable { mutableStateOf(LoginSheet.INIT) }

    // Also saved, so once it becomes true it stays true, and recreating the activity does not
    // replay the entry animation.
    var uiVisible by rememberSaveable { mutableStateOf(uiInitiallyVisible) }

    // Runs once after the first composition. When uiInitiallyVisible is false, the first frame
    // shows only the full-screen background; flipping to true starts the background fade-out and
    // the logo and content enter transitions. When it is already true, the AnimatedVisibility
    // blocks start in their final state and nothing animates.
    LaunchedEffect(true) {
        uiVisible = true
    }

    // The sheet content is chosen from the sheet variable at composition time, so it must only be
    // switched while the sheet is hidden, which showSheet ensures.
    ModalBottomSheetLayout(
        sheetContent = {
            when (sheet) {
                LoginSheet.CredentialsForgotten -> {
                    CredentialsForgottenSheet(
                        sheetState = sheetState,
                        uiAction = uiAction
                    )
                }
                LoginSheet.CreateAccount -> {
                    CreateAccountSheet(
                        sheetState = sheetState,
                        uiAction = uiAction,
                        uiState = uiState,
                        updateUiState = updateUiState
                    )
                }
                else -> {
                }
            }
        },
        modifier = Modifier,
        sheetState = sheetState,
    ) {
        // The gradient fills the whole screen behind the layered background, logo and content,
        // which are all stacked in this one box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Gradients.lightLoginGradient),
            contentAlignment = Alignment.TopStart,
        ) {
            // With its default 500 ms delay, the background fades over 1500 ms and is fully gone
            // about 2000 ms after uiVisible turns true.
            AnimatedBackground(uiVisible = uiVisible, durationMillis = 1500)
            // A delay of 300 + 1300 = 1600 ms equals the content delay below, so with both default
            // 500 ms durations the logo and the login card arrive together at about 2100 ms.
            AnimatedLogo(uiVisible = uiVisible, delayMillis = 300 + 1300)

            // Shared by both buttons that open a sheet. It closes the keyboard, then in a
            // coroutine waits for the current sheet to finish hiding, swaps the content and shows
            // it again, so one sheet's options are never replaced while it is open. The trailing
            // Unit makes the lambda type (LoginSheet) -> Unit instead of returning the launched
            // Job.
            val showSheet = { it: LoginSheet ->
                service?.hideSoftwareKeyboard()
                scope.launch {
                    sheetState.hide()
                    sheet = it
                    sheetState.show()
                }
                Unit
            }

            AnimatedContent(
                uiState = uiState,
                uiVisible = uiVisible,
                delayMillis = 1600,
                uiAction = uiAction,
                updateUiState = updateUiState,
                showSheet = showSheet
            )
        }
    }

    // Drawn outside the sheet layout so it overlays the whole screen. showDialog is set by the
    // second option of CreateAccountSheet; within LoginScreen, only the dismiss callback here
    // clears it.
    if (uiState.showDialog) {
        SmartMeterRequiredDialog(
            dismiss = {
                updateUiState(uiState.copy(showDialog = false))
            },
            uiAction = uiAction
        )
    }
}

/**
 * Dialog opened from the second create-account option. Tapping outside and the dismiss button both
 * call dismiss. The confirm button's click handler is built by calling
 * SmartMeterRequiredDialogAction with uiAction and dismiss while composing, not on click.
 */
@Composable
fun SmartMeterRequiredDialog(dismiss: () -> Unit, uiAction: (LoginUIAction) -> Unit) {
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(
                onClick = SmartMeterRequiredDialogAction(uiAction, dismiss)
            ) {
                Text(text = "Meer information")
            }
        },
        dismissButton = {
            TextButton(
                onClick = dismiss
            ) {
                Text(text = "Sluiten")
            }
        },
        text = {
            HtmlText(
                html = "We weten nog niet of we woning voorzien zijn van slimme meters tot een maand voor verhuisdatum " +
                    "<b>hierdoor ontvang je bij start levering een aflevering met interim en creditering.</b>" +
                    " Dus wees voorbereid dat je bij start levering een aflevering zal ontvangen." +
                    " Na een maand en bij Smart stand zal je hier maandelijks een voorschot ontvangen." +
                    " Het wijzigen van een contract kan alleen na 3 maanden." +
                    " Klik op meer informatie om verder te gaan of om terug te gaan klik op sluiten."
            )
        },
        title = {
            Text(text = "Geen slimme meter")
        }
    )
}

/**
 * Design-time preview with no-op callbacks, so its buttons do nothing.
 */
@Preview
@Composable
fun SmartMeterRequiredDialogPreview() {
    GALSATOTheme {
        SmartMeterRequiredDialog(
            dismiss = {},
            uiAction = {}
        )
    }
}

/**
 * Slides the login card and the create-account button up from below as one block. Field edits come
 * back as state copies through updateUiState; login and sheet requests go out through uiAction and
 * showSheet.
 */
@Composable
fun AnimatedContent(
    uiState: LoginUIState,
    uiVisible: Boolean,
    durationMillis: Int = 500,
    delayMillis: Int = 700,
    uiAction: (LoginUIAction) -> Unit,
    updateUiState: (LoginUIState) -> Unit,
    showSheet: (LoginSheet) -> Unit,
) {
    // Keyed on both fields, so the derived value is rebuilt whenever either changes. The button is
    // enabled only when neither field is empty; for example, username "a" with an empty password
    // keeps it disabled.
    val loginButtonEnabled by remember(uiState.username, uiState.password) {
        derivedStateOf {
            uiState.username.isNotEmpty() && uiState.password.isNotEmpty()
        }
    }
    val service = LocalTextInputService.current

    // Lifts the in-card windmill drawing by a fixed 104 dp above the bottom of the box.
    val windmillsBottomPadding = 104.dp

    // initialOffsetY returns the block's own height, so it starts exactly one full height below
    // its final place and slides up to offset zero.
    AnimatedVisibility(
        visible = uiVisible,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
            ),
            initialOffsetY = { height -> height },
        ),
        label = "Interface"
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Drawn first so the scrolling column sits on top of it. This copy arrives with the
            // content, capped at 544 by 172 dp and centered at the bottom, while the full-screen
            // copy in AnimatedBackground fades out.
            LottieWindmillsBackground(
                modifier = Modifier
                    .padding(bottom = windmillsBottomPadding)
                    .widthIn(max = 544.dp)
                    .heightIn(max = 172.dp)
                    .align(Alignment.BottomCenter)
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // Empty slot with the same status-bar padding, 12/20 dp padding and 53 by 20 dp
                // size as the logo in AnimatedLogo. This makes the card start just below where the
                // logo settles, since the logo is drawn in a separate layer and takes no room in
                // this column.
                Spacer(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 20.dp)
                        .size(53.dp, 20.dp),
                )
                // Uses the same 16 dp side padding and 512 dp width cap as the bottom button, so
                // both line up on wide screens.
                Surface(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .widthIn(max = 512.dp),
                    shape = RoundedCornerShape(12.dp),
                    elevation = 10.dp,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // A null userType shows the client tab as selected. Picking a tab writes
                        // the new type into a copy of the state.
                        LoginTabs(
                            mode = uiState.userType ?: UserType.CLIENT,
                            changeMode = {
                                updateUiState(uiState.copy(userType = it))
                            },
                        )
                        // Each keystroke sends a copy of uiState carrying the new text, so the
                        // fields only change once the caller feeds that updated state back in.
                        LoginInputFields(
                            uiState = uiState,
                            changeUsername = {
                                updateUiState(uiState.copy(username = it))
                            },
                            changePassword = {
                                updateUiState(uiState.copy(password = it))
                            },
                            uiAction = uiAction,
                        )
                        // Cases are checked in order, so the loading text wins over the user type.
                        // A null user type gives an empty label.
                        val loginText = when {
                            uiState.isLoading -> "Een moment..."
                            uiState.userType == UserType.CLIENT -> "Inloggen als klant"
                            uiState.userType == UserType.PROSPECT -> "Inloggen als prospect"
                            else -> ""
                        }
                        // Hides the keyboard before sending Login. Loading is shown through
                        // isLoading, while enabled depends only on both fields being filled.
                        GALSATOButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 24.dp),
                            text = loginText,
                            colors = GALSATOOnPrimaryButtonColors(),
                            onClick = {
                                service?.hideSoftwareKeyboard()
                                uiAction(LoginUIAction.Login)
                            },
                            enabled = loginButtonEnabled,
                            isLoading = uiState.isLoading
                        )
                        // Opens the credentials-recovery sheet through showSheet, which also hides
                        // the keyboard and swaps the sheet content safely.
                        TextButton(
                            onClick = {
                                showSheet(LoginSheet.CredentialsForgotten)
                            },
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = MaterialTheme.colors.secondaryLabel,
                            ),
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .fillMaxWidth(),
                        ) {
                            Text(
                                text = "Inloggegevens kwijt",
                                modifier = Modifier,
                                style = MaterialTheme.typography.caption,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                // Padded for the navigation bar and the on-screen keyboard, so it sits above both
                // rather than under them.
                GALSATOButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp, bottom = 16.dp)
                        .widthIn(max = 512.dp)
                        .navigationBarsPadding()
                        .imePadding(),
                    text = "Nieuw account aanmaken",
                    onClick = {
                        showSheet(LoginSheet.CreateAccount)
                    },
                    colors = GALSATOOnPrimaryButtonColors(),
                )
            }
        }
    }
}

/**
 * Static windmill picture with a looping Lottie animation layered on top. Both fill the box and
 * scale to its width, so the caller's modifier alone decides the size.
 */
@Composable
fun LottieWindmillsBackground(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(nl.galsato.login_presentation.R.drawable.bg_windmills_2022),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth,
        )
        // Loaded asynchronously from a raw resource. Until the composition is ready, the animation
        // draws nothing and only the static image shows.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(nl.galsato.login_presentation.R.raw.windmills_light),
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth,
            iterations = LottieConstants.IterateForever,
        )
    }
}

/**
 * Full-screen background shown only while uiVisible is false. Because it starts out visible, only
 * its exit matters: a fade to transparent after delayMillis. With the values from LoginScreen,
 * that is a 500 ms wait and then 1500 ms of fading.
 */
@Composable
fun AnimatedBackground(
    uiVisible: Boolean,
    durationMillis: Int = 800,
    delayMillis: Int = 500,
) {
    AnimatedVisibility(
        visible = !uiVisible,
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
            ),
            targetAlpha = 0f,
        ),
        label = "Background",
    ) {
        LottieWindmillsBackground()
    }
}

/**
 * Logo that both drops in from above and shrinks to its final size, using the same duration and
 * delay for both effects.
 */
@Composable
fun AnimatedLogo(
    uiVisible: Boolean,
    durationMillis: Int = 500,
    delayMillis: Int = 700,
) {
    // 2.3684 times the 53 by 20 dp logo is about 125.5 by 47.4 dp. The value is saved, so after
    // the shrink it stays 1.0 on recreation and the logo does not grow again.
    var targetScale by rememberSaveable { mutableStateOf(2.3684f) }
    // Starts at the first target and animates only when targetScale changes afterwards.
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(
            durationMillis = durationMillis,
            delayMillis = delayMillis,
        )
    )

    // Changes the target right after the first composition, which starts the shrink. The effect
    // sits outside AnimatedVisibility, so it runs even while the logo is hidden, and the shared
    // delay lines the shrink up with the drop-in.
    LaunchedEffect(Unit) {
        targetScale = 1.0f
    }

    // The content box fills the screen, so height here is the full screen height; minus five
    // heights means an 800 dp tall area starts 4000 dp above its final place.
    return AnimatedVisibility(
        visible = uiVisible,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
            ),
            initialOffsetY = { height -> -(height * 5) },
        ),
        label = "Logo"
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // Scale is applied last in the chain, so it resizes the drawn logo around its center
            // without changing the 53 by 20 dp layout slot that the spacer in AnimatedContent
            // matches.
            Image(
                painterResource(nl.galsato.login_presentation.R.drawable.ic_logo),
                contentDescription = "GALSATO",
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 20.dp)
                    .size(53.dp, 20.dp)
                    .align(Alignment.TopCenter)
                    .scale(scale)
            )
        }
    }
}

/**
 * Username and password inputs. The parent receives field changes as new text values, and the
 * keyboard's Done key triggers login.
 */
@Composable
fun LoginInputFields(
    uiState: LoginUIState,
    changeUsername: (String) -> Unit,
    changePassword: (String) -> Unit,
    uiAction: (LoginUIAction) -> Unit,
) {
    val service = LocalTextInputService.current

    // The username label appears only for CLIENT; PROSPECT and a null type show the e-mail label.
    // This field is editable only while mode is NormalLogin.
    GalsatoTextField(
        modifier = Modifier.padding(top = 16.dp),
        value = uiState.username,
        label = if (uiState.userType == UserType.CLIENT) "Gebruikersnaam" else "E-mailadres",
        onValueChange = changeUsername,
        enabled = uiState.mode == LoginUIMode.NormalLogin,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next,
        ),
        colors = TextFieldDefaults.outlinedGALSATOColors()
    )
    // Done on the keyboard sends the same Login action as the login button, then hides the
    // keyboard.
    GALSATOPasswordField(
        modifier = Modifier.padding(top = 16.dp),
        value = uiState.password,
        label = "Wachtwoord",
        imeAction = ImeAction.Done,
        keyboardActions = KeyboardActions(
            onDone = {
                uiAction(LoginUIAction.Login)
                service?.hideSoftwareKeyboard()
            }
        ),
        onValueChange = changePassword,
    )
}

/**
 * The opt-in is needed for LocalMinimumTouchTargetEnforcement, which Material marks experimental.
 * Two equal-width tabs sit on a rounded background. The tab matching mode is filled with onPrimary
 * and tinted primary; the other is transparent with the disabled color.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginTabs(mode: UserType, changeMode: (UserType) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.secondaryBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Turning off minimum touch-target enforcement stops Material from padding each TextButton
        // up to its 48 dp target, so the tabs can be 40 dp tall inside the 4 dp inset.
        CompositionLocalProvider(
            LocalMinimumTouchTargetEnforcement provides false
        ) {
            val clientColor = if (mode == UserType.CLIENT) MaterialTheme.colors.primary else MaterialTheme.colors.onSecondaryBackgroundDisabled
            val clientBackgroundColor = if (mode == UserType.CLIENT) MaterialTheme.colors.onPrimary else Color.Transparent

            TextButton(
                onClick = { changeMode(UserType.CLIENT) },
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = clientBackgroundColor,
                    contentColor = clientColor
                )
            ) {
                Text(
                    text = "Ben je klant",
                    style = MaterialTheme.typography.button.copy(
                        fontSize = 14.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            val prospectColor = if (mode == UserType.PROSPECT) MaterialTheme.colors.primary else MaterialTheme.colors.onSecondaryBackgroundDisabled
            val prospectBackgroundColor = if (mode == UserType.PROSPECT) MaterialTheme.colors.onPrimary else Color.Transparent


            TextButton(
                onClick = { changeMode(UserType.PROSPECT) },
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = prospectBackgroundColor,
                    contentColor = prospectColor
                )
            ) {
                Text(
                    text = "Nieuwe klant",
                    style = MaterialTheme.typography.button.copy(
                        fontSize = 14.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}

/**
 * Generic sheet body: a title, then one full-width text button per pair. The first value of each
 * pair is the label and the second is the click handler; an empty list shows only the title.
 */
@Composable
fun SimpleLoginBottomSheet(
    title: String,
    options: List<Pair<String, () -> Unit>>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            style = TextStyle(
                color = MaterialTheme.colors.primary,
                fontSize = 16.sp,
                fontFamily = ClanProFont.medium,
            )
        )
        // Lazily composes one button per option in list order; duplicate pairs show as separate
        // buttons.
        LazyColumn {
            items(options) { option ->
                TextButton(
                    onClick = option.second,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = option.first)
                }
            }
        }
    }
}

/**
 * Both options pass UserType.CLIENT, then close the sheet in a coroutine from this composable's
 * own scope.
 */
@Composable
fun CredentialsForgottenSheet(
    sheetState: ModalBottomSheetState,
    uiAction: (LoginUIAction) -> Unit,
) {
    val scope = rememberCoroutineScope()

    SimpleLoginBottomSheet(
        title = "Inloggegevens kwijt",
        options = listOf(
            "Gebruikersnaam vergeten" to {
                uiAction(LoginUIAction.UsernameForgotten(UserType.CLIENT))
                scope.launch {
                    sheetState.hide()
                }
            },
            "Wachtwoord vergeten" to {
                uiAction(LoginUIAction.PasswordForgotten(UserType.CLIENT))
                scope.launch {
                    sheetState.hide()
                }
            },
        )
    )
}

/**
 * The first option sends CreateAccount for a client. The second sets showDialog on a copy of the
 * uiState captured at the last composition, which makes LoginScreen open SmartMeterRequiredDialog.
 * Both options then hide the sheet.
 */
@Composable
fun CreateAccountSheet(
    sheetState: ModalBottomSheetState,
    uiAction: (LoginUIAction) -> Unit,
    uiState: LoginUIState,
    updateUiState: (LoginUIState) -> Unit,
) {
    val scope = rememberCoroutineScope()

    SimpleLoginBottomSheet(
        title = "Ben je klant bij GALSATO?",
        options = listOf(
            "Ja, ik heb een energiecontract" to {
                uiAction(LoginUIAction.CreateAccount(UserType.CLIENT))
                scope.launch {
                    sheetState.hide()
                }
            },
            "Nee, ik heb geen energiecontract" to {
                updateUiState(uiState.copy(showDialog = true))
                scope.launch {
                    sheetState.hide()
                }
            },
        )
    )
}

/**
 * Starts with uiInitiallyVisible true, so the layout appears in its final state without the entry
 * animation and the background is hidden from the start.
 */
@Preview(
    name = "Login Screen",
    showSystemUi = true,
)
@Composable
fun IdleLoginScreen() {
    GALSATOTheme {
        LoginScreen(
            uiState = LoginUIState(),
            uiInitiallyVisible = true,
            uiAction = {},
            updateUiState = {
                // Noop
            },
        )
    }
}

/**
 * Second preview with the same state and no-op callbacks, also drawn with the system UI and
 * without the entry animation.
 */
@Preview(
    name = "Login Screen",
    showSystemUi = true,
)
@Composable
fun IdleLoginTabletScreen() {
    GALSATOTheme {
        LoginScreen(
            uiState = LoginUIState(),
            uiInitiallyVisible = true,
            uiAction = {},
            updateUiState = {
                // Noop
            },
        )
    }
}
