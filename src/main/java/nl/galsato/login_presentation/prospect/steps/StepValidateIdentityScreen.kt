/*
 * Renders a Compose screen where the user agrees to terms and then chooses to verify their address
 * either through iDIN or by post. One remembered Boolean holds the consent checkbox's value. The
 * checkbox writes it, and both action buttons read it at click time. Until it is true, each button
 * only shows a short Toast, and the matching callback never runs. A row in the lower part of the
 * screen opens `termsUrl` in an external PDF viewer, and a preview wraps the screen in the app
 * theme with no-op callbacks.
 */
package nl.galsato.login_presentation.prospect.steps

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOCheckbox
import nl.galsato.compose.GALSATOOnPrimaryButtonColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.*
import nl.galsato.compose.wizard.StepIndicator
import nl.galsato.login_presentation.R
import nl.galsato.login_presentation.components.CircularIcon

@Composable
fun StepValidateIdentityScreen(
    onBack: () -> Unit,
    onValidateWithIDIN: () -> Unit,
    onValidateWithLetter: () -> Unit,
    showStepIndicator: Boolean = true,
    termsUrl: String
) {
    // Consent flag shared by the checkbox and both buttons. It starts unchecked, so nothing is
    // accepted until the user ticks the box, and reads inside the click lambdas always see the
    // latest value.
    val state = remember { mutableStateOf(false) }
    // The Android context is captured here because the click lambdas run outside composition and
    // need it for `startActivity` and `Toast`.
    val context = LocalContext.current
    // The whole screen scrolls vertically, so tall text or small devices can still reach the
    // buttons at the bottom. Navigation-bar padding keeps the last button clear of the system bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Gradients.gradientAqua)
            .verticalScroll(state = rememberScrollState())
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // A transparent, flat app bar lets the aqua gradient behind the column show through.
        TopAppBar(
            title = {
                if (showStepIndicator) {
                    // The box fills the title slot minus 65dp at the end, so the centred indicator
                    // sits 32.5dp left of the slot's own centre.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(end = 65.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The indicator is fixed at step 3 of 3. When `showStepIndicator` is false
                        // the title slot stays empty, but the back arrow remains.
                        StepIndicator(currentStep = 3, totalSteps = 3, contentColor = Color.snow)
                    }
                }
            },
            modifier = Modifier.statusBarsPadding(),
            navigationIcon = {
                IconButton(onClick = { onBack() }) {
                    // The back button only calls `onBack`, so the caller decides where navigation
                    // goes.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back", tint = Color.snow)
                }
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        )

        // Status-bar padding here adds to the app bar's own status-bar padding above it, and 24dp
        // more is added on top.
        CircularIcon(
            modifier = Modifier
                .statusBarsPadding()
                .padding(top = 24.dp),
            topIconId = R.drawable.ic_checkmark_3d,
            iconId = R.drawable.house_3d,
            topPadding = 0.dp
        )

        // The spacers set the vertical gaps: 24dp between the icon and the title, and 8dp between
        // the title and the body text.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = "Adres controleren",
            style = TextStyle.title24,
            color = Color.snow,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = "Om de meterstanden uit te mogen lezen, moeten we je adres controleren. Dit kun je gemakkelijk doen via iDIN of per post.",
            style = TextStyle.bodyLargeRegular,
            color = Color.snow,
            textAlign = TextAlign.Center
        )
        // The weight on this spacer is meant to claim leftover height above the terms row.
        Spacer(modifier = Modifier.weight(1f))
        // The width is capped by a dimension resource, so on wide screens the tappable terms row
        // does not stretch edge to edge.
        Row(
            modifier = Modifier
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .clickable {
                    // If no installed app can show a PDF, startActivity throws
                    // ActivityNotFoundException. This click handler catches it and does nothing.
                    try { context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        // The MIME type is set explicitly, so the system looks for a PDF-capable
                        // viewer for this URL rather than choosing by the URL alone.
                        setDataAndType(
                            Uri.parse(termsUrl),
                            "application/pdf"
                        )
                        // This flag lets the receiving viewer read the data URI it is handed.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }) } catch (e: ActivityNotFoundException) { }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Modifier order matters here. The outer 16/8dp padding comes first, then a 40dp
            // circle background, then an 8dp inset, which leaves 40 − 2×8 = 24dp for the drawable.
            Image(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .size(40.dp)
                    .background(color = Color.snow12, shape = CircleShape)
                    .padding(8.dp),
                painter = painterResource(id = R.drawable.ic_permission),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = Color.snow),
            )
            // Weight 1 makes the label take all space left between the two icons, which pushes the
            // chevron to the trailing edge.
            Text(
                modifier = Modifier.weight(1f),
                text = "Bekijk de voorwaarden hier",
                style = TextStyle.bodyLargeRegular,
                color = Color.snow
            )
            Image(
                modifier = Modifier.padding(end = 12.dp),
                painter = painterResource(id = R.drawable.ic_chevron_right_small),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = Color.snow),
            )
        }

        // This panel groups the consent checkbox and both action buttons on a darker band below
        // the terms row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.haze20),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The checkbox is driven fully by `state`. `onCheckedChange` stores the new value, and
            // the resulting recomposition redraws it with `checked` updated.
            GALSATOCheckbox(
                modifier = Modifier
                    .applyDefaultSizeAndPadding()
                    .padding(top = 24.dp),
                checked = state.value,
                text = "Ja, ik ga akkoord met bovenstaande voorwaarden en geef GALSATO toestemming om mijn meterstanden op te vragen bij de netbeheerder.",
                textStyle = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = ClanProFont.news,
                    lineHeight = 24.sp
                ),
                textColor = Color.snow,
                uncheckedColor = Color.snow,
                checkBoxColor = Color.aqua,
                onCheckedChange = {
                    state.value = it
                }
            )
            // The primary action: if consent is missing it only shows a Toast, otherwise it calls
            // `onValidateWithIDIN`.
            GALSATOButton(modifier = Modifier
                .applyDefaultSizeAndPadding()
                .padding(top = 16.dp, bottom = 16.dp),
                text = "Controleren via iDIN",
                onClick = {
                    if (!state.value) {
                        Toast.makeText(
                            context,
                            "Je moet akkoord gaan met de voorwaarden.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        onValidateWithIDIN()
                    }
                },
                colors = GALSATOOnPrimaryButtonColors()
            ) {
                // The arrow icon gets its own content description, so screen readers announce the
                // action even when focused on the icon alone.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = "Controleren via iDIN"
                )
            }
            // The secondary action uses the same consent check as the iDIN button, then calls
            // `onValidateWithLetter`. Any change to the gating rule has to be made in both
            // handlers.
            TextButton(
                onClick = {
                    if (!state.value) {
                        Toast.makeText(
                            context,
                            "Je moet akkoord gaan met de voorwaarden.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        onValidateWithLetter()
                    }
                },
                modifier = Modifier
                    .applyDefaultSizeAndPadding()
                    .padding(bottom = 24.dp),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colors.onPrimary
                ),
                content = {
                    Text(text = "Controleren via post", style = TextStyle.buttonDefault)
                },
            )
        }
    }
}

/**
 * `DevicesPreviews` renders this composable in the IDE previews that the annotation configures.
 */
@DevicesPreviews
@Composable
fun StepValidateIdentityScreenPreview() {
    // The theme wrapper supplies the `MaterialTheme` colours that the text button reads for its
    // content colour.
    GALSATOTheme {
        // Empty lambdas make every button a no-op in the preview, and `showStepIndicator` keeps
        // its default of true.
        StepValidateIdentityScreen(onBack = { }, onValidateWithIDIN = {}, onValidateWithLetter = {}, termsUrl = "")
    }
}
