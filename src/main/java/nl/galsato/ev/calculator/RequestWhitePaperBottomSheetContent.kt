/*
 * Two bottom-sheet bodies for requesting a whitepaper. The first is for a known email address: it
 * confirms the address and runs a suspend request callback while its button shows a loading state.
 * The second is for a missing address: it tells the user to complete their details and navigates
 * to one of two routes. The first keeps a local boolean flag that is raised before the callback
 * and lowered after it, and that flag drives the button's isLoading. Each composable has a preview
 * that supplies sample arguments.
 */
package nl.galsato.ev.calculator

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.aquaGALSATOColors
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.utils.boldText
import nl.galsato.ev.R
import nl.galsato.shared.use_case.AreThereUnselectedAppLinks

@Composable
fun RequestWhitePaperBottomSheetContent(
    modifier: Modifier = Modifier,
    email: String,
    onRequestWhitePaper: suspend () -> Unit,
) {
    // The scope is bound to this composable's place in the composition, so a request still running
    // when the sheet leaves composition is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the flag across recompositions, and reading value in isLoading below makes
    // the button recompose whenever the flag flips.
    val whitePaperSendAnswerResource = remember { mutableStateOf(false) }

    Column(modifier = modifier
        .padding(16.dp)
        .navigationBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = "Whitepaper Elektrisch rijden",
            color = Color.night,
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyle.title24
        )
        Text(
            text = buildAnnotatedString {
                // The email is interpolated into the sentence that is appended, and boldText then
                // receives that same sentence together with the email inside this builder scope.
                val description = "We verzenden de whitepaper naar $email."
                append(description)
                boldText(
                    description,
                    email
                )
            }, color = Color.night,
            modifier = Modifier.padding(top = 16.dp),
            style = TextStyle.bodyLargeRegular
        )
        GALSATOButton(
            modifier = Modifier.padding(
                top = 47.dp,
                bottom = 24.dp
            ),
            onClick = {
                coroutineScope.launch {
                    // The flag goes up before the suspend call and comes down only after it
                    // returns, so the button shows loading for the whole request.
                    whitePaperSendAnswerResource.value = true
                    onRequestWhitePaper()
                    whitePaperSendAnswerResource.value = false
                }
            },
            text = "Aanvraag verzenden",
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.aqua, contentColor = Color.snow),
            elevation = ButtonDefaults.elevation(defaultElevation = 6.dp),
            isLoading = whitePaperSendAnswerResource.value,
        )
    }
}

@Preview("RequestWhitePaperBottomSheetContent")
@Composable
fun RequestWhitePaperBottomSheetContentPreview() {
    // The no-op callback returns at once, so in the preview the loading state never stays visible.
    RequestWhitePaperBottomSheetContent(email = "test@test.nl", onRequestWhitePaper = {})
}

/**
 * Shown instead of the request sheet when there is no email, and it holds no state of its own; the
 * click decides the destination from the use case.
 */
@Composable
fun MissingEmailBottomSheetContent(
    modifier: Modifier = Modifier,
    navController: NavController,
    areThereUnselectedAppLinks: AreThereUnselectedAppLinks
) {
    Column(modifier = modifier
        .padding(
            horizontal = 16.dp,
        )
        .navigationBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Modifier order matters here: the 32dp top margin sits outside a 96dp circle with a 12%
        // gradient, and the inner 24dp padding leaves 96 − 2×24 = 48dp for the icon, which is then
        // centred in the column.
        Image(painter = painterResource(id = R.drawable.ic_person_blood_orange), contentDescription = "Geen e-mailadres",
            modifier = Modifier
                .padding(top = 32.dp)
                .size(96.dp)
                .background(Gradients.bloodOrange, shape = CircleShape, alpha = 0.12f)
                .padding(24.dp)
                .align(Alignment.CenterHorizontally)
        )
        // Unlike the request sheet, these colours come from MaterialTheme, so they follow the
        // surrounding theme.
        Text(
            "Je hebt geen e-mailadres ingevoerd",
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle.title16
        )
        Text(
            "Vul je gegevens aan om de whitepaper te kunnen aanvragen. Deze ontvang je namelijk per e-mail in je inbox.",
            color = MaterialTheme.colors.onSecondaryBackground,
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = TextStyle.bodyLargeRegular
        )
        GALSATOButton(
            modifier = Modifier.padding(
                top = 24.dp,
                bottom = 24.dp
            ),
            onClick = {
                // Unselected app links are explained first, otherwise go straight to the profile
                if (areThereUnselectedAppLinks()) {
                    // navigate(String) from Navigation resolves this against the controller's
                    // graph and throws if no destination has this route, so the string must match
                    // a registered destination.
                    navController.navigate("app_links_explainer")
                } else {
                    // areThereUnselectedAppLinks is invoked at click time, so the choice between
                    // these routes reflects the state when the button is pressed, not when the
                    // sheet was composed.
                    navController.navigate("profile")
                }
            },
            text = "Gegevens aanvullen",
            colors = ButtonDefaults.aquaGALSATOColors(),
            elevation = ButtonDefaults.elevation(defaultElevation = 6.dp)
        ) {
            // The icon is passed as the button's trailing content and has a null description
            // because the button text already names the action.
            Icon(
                imageVector = Icons.Default.ArrowForward,
                contentDescription = null
            )
        }
    }
}

@Preview("No E-mail Bottom sheet content")
@Composable
fun MissingEmailPreview() {
    val context = LocalContext.current
    // The theme wrapper is needed because this sheet reads MaterialTheme colours, while the other
    // preview uses fixed colours and needs no theme.
    GALSATOTheme {
        // Both the controller and the use case are built directly from the preview's context, so
        // no navigation graph or injection is required.
        MissingEmailBottomSheetContent(navController = NavController(context), areThereUnselectedAppLinks = AreThereUnselectedAppLinks(context))
    }
}
