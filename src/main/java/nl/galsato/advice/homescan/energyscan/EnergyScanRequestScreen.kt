/*
 * Builds a two-step form for requesting an energy scan quote, plus the navigation that leads from
 * it to a success screen. EnergyScanRequest hosts the routes Step1, Step2 and Success, and every
 * route receives the same view model, so form data entered in Step1 is still there in Step2. Each
 * field edit writes a copied form object back into viewModel.formData, and completeness checks on
 * that object enable the Volgende and send buttons. Sending goes through viewModel.send(). Step2
 * then watches viewModel.busy: on SUCCESS it moves to Success, on ERROR it shows a toast, and in
 * both cases it resets busy to idle.
 */
package nl.galsato.advice.homescan.energyscan

import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import nl.galsato.advice.R
import nl.galsato.advice.UniqueSellingPoint
import nl.galsato.compose.AddressSwitcher
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.extensions.outlinedGALSATOColors
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus

// Saves only the status of a resource; payloads are not restored
internal val ResourceSaver: Saver<Resource, String> = Saver(save = { it.status.name }) {
    // Restoring looks up the saved enum name, so a LOADING resource saved as "LOADING" comes back
    // as Resource.loading(). ResourceStatus.valueOf throws IllegalArgumentException for a string
    // that names no constant.
    when (ResourceStatus.valueOf(it)) {
        ResourceStatus.IDLE -> Resource.idle()
        ResourceStatus.LOADING -> Resource.loading()
        ResourceStatus.SUCCESS -> Resource.success()
        ResourceStatus.ERROR -> Resource.error()
        ResourceStatus.HANDLED -> Resource.handled()
    }
}

/**
 * The route strings declared here must match the strings that Step1 and Step2 pass to navigate and
 * popUpTo. Navigating to a route the graph does not contain throws IllegalArgumentException.
 */
@ExperimentalMaterialApi
@Composable
internal fun EnergyScanRequest(
    viewModel: IEnergyScanRequestViewModel,
    onAddressClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onTermsClicked: () -> Unit,
    onProductTermsClicked: () -> Unit,
) {
    // remember keeps one controller, and with it the back stack, across recompositions of this
    // host.
    val navController = rememberNavController()

    // Step1, Step2 and Success all get the same viewModel instance. That shared instance is why
    // the form survives moving between steps and back.
    NavHost(navController = navController, startDestination = "Step1") {
        composable(route = "Step1") {
            Step1(viewModel = viewModel, navController = navController, onCloseClicked = onCloseClicked)
        }
        composable(route = "Step2") {
            Step2(
                viewModel = viewModel,
                navController = navController,
                onAddressClicked = onAddressClicked,
                onTermsClicked = onTermsClicked,
                onProductTermsClicked = onProductTermsClicked
            )
        }
        // Only Step2 navigates here, and it first pops Step1 and Step2 off the stack. Pressing
        // back from this screen therefore does not return to the form.
        composable(route = "Success") {
            EnergyScanRequestSuccessScreen(onCloseClicked = onCloseClicked)
        }
    }
}

@ExperimentalMaterialApi
@Composable
fun Step1(viewModel: IEnergyScanRequestViewModel, navController: NavController, onCloseClicked: () -> Unit) {
        val formDataState = viewModel.formData
        // This is computed from the form as it stands at this composition. Its value is what
        // enables the Volgende button further down.
        val stepOneCompleted = formDataState.value.isStepOneComplete()

        GalsatoModalScaffold("EnergieScan offerte aanvragen", onCloseClicked) {
            Text(
                text = "Voor het aanvragen van de offerte hebben we wat gegevens van je nodig. Sommige gegevens staan al in ons systeem, deze hebben we alvast voor je ingevuld.",
                color = Color.night,
                style = TextStyle.bodyLargeRegular
            )

            // Every onValueChange in this step builds a copy of the form with one field replaced
            // and assigns that copy to formDataState.value. The form object is never edited in
            // place.
            GalsatoTextField(
                value = formDataState.value.companyName,
                label = "Bedrijfsnaam",
                onValueChange = { formDataState.value = formDataState.value.copy(companyName = it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                colors = TextFieldDefaults.outlinedGALSATOColors(),
            )

            GALSATOChapter(
                modifier = Modifier
                    .padding(top = 16.dp),
                title = "Contactpersoon",
            )

            // Both options take weight 0.5, so they split the row equally. The 8dp end and start
            // paddings leave a 16dp gap between them.
            Row(modifier = Modifier.padding(top = 8.dp)) {
                PronounRadioButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(end = 8.dp),
                    selected = formDataState.value.pronoun == Mr,
                    text = "Meneer",
                    onClick = { formDataState.value = formDataState.value.copy(pronoun = Mr) }
                )
                PronounRadioButton(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = 8.dp),
                    selected = formDataState.value.pronoun == Mrs,
                    text = "Mevrouw",
                    onClick = { formDataState.value = formDataState.value.copy(pronoun = Mrs) }
                )
            }

            GalsatoTextField(
                value = formDataState.value.firstName,
                label = "Voornaam",
                onValueChange = { formDataState.value = formDataState.value.copy(firstName = it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                colors = TextFieldDefaults.outlinedGALSATOColors(),
            )

            GalsatoTextField(
                value = formDataState.value.middleName,
                label = "Tussenvoegsel",
                onValueChange = { formDataState.value = formDataState.value.copy(middleName = it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next,
                ),
                colors = TextFieldDefaults.outlinedGALSATOColors(),
            )

            GalsatoTextField(
                value = formDataState.value.lastName,
                label = "Achternaam",
                onValueChange = { formDataState.value = formDataState.value.copy(lastName = it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Next,
                ),
                colors = TextFieldDefaults.outlinedGALSATOColors(),
            )

            GalsatoTextField(
                value = formDataState.value.email,
                label = "E-mailadres",
                onValueChange = { formDataState.value = formDataState.value.copy(email = it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                colors = TextFieldDefaults.outlinedGALSATOColors(),
            )

            // Phone is the last field of this step, so its keyboard action is Done rather than
            // Next.
            GalsatoTextField(
                value = formDataState.value.phone,
                label = "Telefoonnummer",
                onValueChange = { formDataState.value = formDataState.value.copy(phone = it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done,
                ),
                colors = TextFieldDefaults.outlinedGALSATOColors(),
            )

            // This button only navigates to Step2. Apart from the enabled flag, nothing here
            // checks or sends the form.
            GALSATOButton(
                modifier = Modifier.padding(top = 32.dp, bottom = 32.dp),
                text = "Volgende",
                onClick = { navController.navigate("Step2") },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.aqua,
                    contentColor = Color.snow
                ),
                enabled = stepOneCompleted.value
            ) {
                Icon(imageVector = Icons.Default.ArrowForward, contentDescription = null)
            }

            val systemUiController = rememberSystemUiController()
            // SideEffect runs after every successful composition. It re-applies dark status-bar
            // content each time this step is drawn.
            SideEffect { systemUiController.statusBarDarkContentEnabled = true }
        }
}

@Composable
fun Step2(
    viewModel: IEnergyScanRequestViewModel,
    navController: NavController,
    onAddressClicked: (() -> Unit)? = null,
    onTermsClicked: () -> Unit,
    onProductTermsClicked: () -> Unit,
) {
    // observeAsState(false) yields false until the LiveData emits. Until then the single-site text
    // and the plain address line are shown.
    val isMultisite = viewModel.isMultisite.observeAsState(false)
    val addressState = viewModel.activeAddress.observeAsState()
    // This is read from the shared form at composition time, and its value decides whether the
    // footer's send button is enabled.
    val stepTwoCompleted = viewModel.formData.value.isStepTwoComplete()
    val busy = viewModel.busy
    val context = LocalContext.current

    // Keyed on the status, so the effect runs on first composition and again only when the status
    // changes. The LOADING and IDLE states fall through and do nothing.
    LaunchedEffect(busy.value.status) {
        if (busy.value.status == ResourceStatus.ERROR) {
            Toast.makeText(context, R.string.home_scan_request_send_failed, Toast.LENGTH_LONG).show()
            // Resetting to idle means each error produces exactly one toast. It also means a fresh
            // composition of Step2 will not find a leftover ERROR or SUCCESS and act on it again.
            busy.value = Resource.idle()
        } else if (busy.value.status == ResourceStatus.SUCCESS) {
            // popUpTo("Step1") with inclusive = true removes Step1 and Step2 from the back stack
            // before Success is pushed.
            navController.navigate("Success") {
                popUpTo("Step1") { inclusive = true }
            }
            // This reset is done for the same reason as in the error branch. A later composition
            // would otherwise see SUCCESS and navigate a second time.
            busy.value = Resource.idle()
        }
    }

    GalsatoModalScaffold(
        stringResource(R.string.energy_scan_step_2_title),
        { navController.popBackStack() },
        false,
    ) {
        Text(
            text = stringResource(if(isMultisite.value) R.string.energy_scan_step_2_text_multisite else R.string.energy_scan_step_2_text),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color.night,
            style = TextStyle.bodyLargeRegular
        )

        // The text falls back to "Huidig adres" when there is no active address or it has no
        // address. A null onAddressClicked is wrapped so that tapping becomes a no-op.
        EnergyScanAddressInfo(addressState.value?.address?.displayAddress() ?: "Huidig adres", isMultisite.value, { onAddressClicked?.invoke() })

        EnergyScanUsage(viewModel)

        EnergyScanPerks()

        EnergyScanStep2Footer(viewModel, stepTwoCompleted.value, busy.value, onTermsClicked, onProductTermsClicked)
    }

    val systemUiController = rememberSystemUiController()
    SideEffect { systemUiController.statusBarDarkContentEnabled = true }
}

/**
 * The ColumnScope receiver is needed for align(Alignment.CenterHorizontally) on the switcher. In
 * the multisite case the address can be tapped; otherwise it is shown as plain text.
 */
@Composable
fun ColumnScope.EnergyScanAddressInfo(
    address: String,
    showAddressSwitcher: Boolean,
    onAddressClicked: () -> Unit
) {
    if (showAddressSwitcher) {
        AddressSwitcher(
            address = address,
            onClicked = onAddressClicked,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally)
        )
    } else {
        Text(
            text = "Adres: $address",
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(listOf(Color.aqua, Color.aqua)),
                    shape = RoundedCornerShape(size = 12.dp),
                    alpha = 0.12f,
                )
                .padding(12.dp),
            color = Color.aqua,
            fontSize = 15.sp,
            fontFamily = ClanProFont.news,
            lineHeight = 24.sp,
        )
    }
}


@Composable
fun EnergyScanUsage(
    viewModel: IEnergyScanRequestViewModel,
) {
    val formDataState = viewModel.formData
    GALSATOChapter(
        title = "Verbruik",
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
    )

    // Each usage field appears only when the form reports that meter. Hiding a field leaves its
    // stored value in the form untouched.
    if (formDataState.value.hasPowerMeter) {
        GalsatoTextField(
            value = formDataState.value.powerUsage?.toString() ?: "",
            label = "Stroomverbruik per jaar",
            onValueChange = {
                // Invalid input keeps the previous value, empty input clears it
                formDataState.value = formDataState.value.copy(
                    powerUsage = if (it.isEmpty()) null else it.toIntOrNull() ?: formDataState.value.powerUsage
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            colors = TextFieldDefaults.outlinedGALSATOColors(),
        )
    }

    if (formDataState.value.hasGasMeter) {
        GalsatoTextField(
            value = formDataState.value.gasUsage?.toString() ?: "",
            label = "Gasverbruik per jaar",
            onValueChange = {
                formDataState.value = formDataState.value.copy(
                    gasUsage = if (it.isEmpty()) null else it.toIntOrNull() ?: formDataState.value.gasUsage
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            colors = TextFieldDefaults.outlinedGALSATOColors(),
        )
    }
}

/**
 * Shows three fixed selling points from string resources. Only the first has a larger top padding.
 */
@Composable
fun EnergyScanPerks() {
    UniqueSellingPoint(
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(4.dp),
        text = stringResource(R.string.energy_scan_step_2_perk_1)
    )

    UniqueSellingPoint(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(4.dp),
        text = stringResource(R.string.energy_scan_step_2_perk_2)
    )

    UniqueSellingPoint(
        modifier = Modifier
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(4.dp),
        text = stringResource(R.string.energy_scan_step_2_perk_3)
    )
}

@Composable
fun EnergyScanStep2Footer(
    viewModel: IEnergyScanRequestViewModel,
    isComplete: Boolean,
    busy: Resource,
    onTermsClicked: () -> Unit,
    onProductTermsClicked: () -> Unit,
) {
    // The text is built in two clickable parts. Each part is wrapped in a string annotation whose
    // tag and value are the same name, and the click handler below looks up those tags.
    val termsText = buildAnnotatedString {
        append("Door verder te gaan ga je akkoord met de ")
        pushStringAnnotation("terms", "terms")
        withStyle(SpanStyle(color = Color.aqua)) {
            append("Algemene voorwaarden voor producten en diensten")
        }
        pop()
        append(" en de ")
        pushStringAnnotation("product_terms", "product_terms")
        withStyle(SpanStyle(color = Color.aqua)) {
            append("Productvoorwaarden EnergieScan")
        }
        // The period is appended before pop(), so it falls inside the product_terms range. Tapping
        // the period also opens the product terms.
        append(".")
        pop()
    }

    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .background(Color.haze)
            .padding(16.dp)
    ) {
        ClickableText(
            text = termsText,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            style = TextStyle(
                color = Color.night,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news,
                lineHeight = 24.sp,
            ),
            onClick = remember(termsText, onTermsClicked, onProductTermsClicked) {
                { offset ->
                    termsText
                        .getStringAnnotations("terms", offset, offset)
                        .firstOrNull()?.let { onTermsClicked() }
                    termsText
                        .getStringAnnotations("product_terms", offset, offset)
                        .firstOrNull()?.let { onProductTermsClicked() }
                }
            }
        )

        // send() only starts the request. The outcome comes back through viewModel.busy, which
        // this button reads for its spinner and Step2's LaunchedEffect reads for navigation.
        GALSATOButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.home_scan_request_button_send),
            onClick = { viewModel.send() },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.aqua,
                contentColor = Color.snow
            ),
            enabled = isComplete,
            isLoading = busy.status == ResourceStatus.LOADING
        )
    }
}

@Composable
fun PronounRadioButton(modifier: Modifier = Modifier, selected: Boolean, text: String, onClick: () -> Unit) {
    // Changing selected animates both colours toward their new targets instead of switching them
    // instantly.
    val backgroundColor: Color by animateColorAsState(if (selected) Color.aqua else Color.haze)
    val textColor: Color by animateColorAsState(if (selected) Color.snow else Color.gunMetal)

    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .clickable(indication = ripple(), interactionSource = remember { MutableInteractionSource() }) {onClick()}
            .padding(end = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = { onClick() },
            colors = RadioButtonDefaults.colors(
                selectedColor = Color.White,
                unselectedColor = Color.gunMetal
            )
        )

        Text(
            text = text,
            color = textColor,
            style = TextStyle.bodySmallMedium
        )
    }
}

/**
 * These two previews render one pill in each fixed state, so both colour schemes can be compared
 * side by side.
 */
@Preview(showBackground = true, name="Male", heightDp = 300)
@Composable
fun PronounMalePreview() {
    PronounRadioButton(
        selected = true,
        text = "Meneer",
        onClick = {}
    )
}

@Preview(showBackground = true, name="Female", heightDp = 300)
@Composable
fun PronounFemalePreview() {
    PronounRadioButton(
        selected = false,
        text = "Mevrouw",
        onClick = {}
    )
}

@ExperimentalMaterialApi
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ScanRequestPreview() {
    // The preview pairs a mock view model with a plain NavController built from the preview
    // context.
    Step1(
        viewModel = MockEnergyScanRequestViewModel(),
        navController = NavController(LocalContext.current),
        onCloseClicked = {}
    )
}

@ExperimentalMaterialApi
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ScanRequestStep2Preview() {
    // onAddressClicked is left out here, so it takes its null default and the address tap does
    // nothing.
    Step2(
        viewModel = MockEnergyScanRequestViewModel(false),
        navController = NavController(LocalContext.current),
        onTermsClicked = {},
        onProductTermsClicked = {},
    )
}

@ExperimentalMaterialApi
@Preview(showBackground = true, showSystemUi = true, name="landscape", widthDp = 640, heightDp = 360)
@Composable
fun ScanRequestStep2LandscapePreview() {
    // This renders the same Step2 at a 640×360 landscape size, to check how the scrolling layout
    // and footer fit a short screen.
    Step2(
        viewModel = MockEnergyScanRequestViewModel(false),
        navController = NavController(LocalContext.current),
        onTermsClicked = {},
        onProductTermsClicked = {},
    )
}
