/*
 * Renders the end screen for a contract extension that did not go through. It has a finish link at
 * the top, a warning icon with a title and message picked from ContractExtensionSettings by result
 * code, and a contact button at the bottom. ErrorStep keeps no state: it reads the settings and
 * reports taps through onFinish and onContact. The preview feeds it sample settings texts.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.headerNavigationMedium
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.warning
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.R

/**
 * Draws its own header instead of using StepsScaffold. The outer column scrolls and is padded for
 * the navigation bar and the keyboard. The message column is capped at 512dp and centred
 * horizontally.
 */
@Composable
fun ErrorStep(
    resultCode: Int,
    contractExtensionSettings: ContractExtensionSettings,
    onContact: () -> Unit,
    onFinish: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.snow)
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The finish link sits at the end of the header, 44dp from the top, and is the only way
        // out of this screen apart from the contact button.
        Text(
            text = stringResource(R.string.step_finish_button),
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 44.dp, end = 12.dp)
                .clickable {
                    onFinish.invoke()
                },
            style = TextStyle.headerNavigationMedium,
            color = Color.aqua,
        )

        Spacer(modifier = Modifier.weight(1.0f))
        Column(
            modifier = Modifier
                .padding(32.dp)
                .widthIn(max = 512.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxSize()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 96dp circle. The 24dp padding is applied after the gradient background, so the
            // tinted warning glyph gets 96 − 2 × 24 = 48dp in the middle of the circle.
            Image(
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.warning),
                modifier = Modifier
                    .size(96.dp)
                    .background(
                        brush = Gradients.bloodOrangeLight,
                        shape = CircleShape
                    )
                    .padding(24.dp)
            )
            // Result code 202 shows the error texts, any other code the failed texts
            Text(
                text = if (resultCode == 202)
                    contractExtensionSettings.stepErrorTitle
                else
                    contractExtensionSettings.stepFailedTitle,
                style = TextStyle.title16,
                color = Color.night,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 16.dp)
            )
            // Uses the same result-code test as the title, so the title and message always come
            // from the same pair of settings texts.
            Text(
                text = if (resultCode == 202)
                    contractExtensionSettings.stepErrorText
                else
                    contractExtensionSettings.stepFailedText,
                style = TextStyle.bodyLargeRegular,
                color = Color.gunMetal,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 8.dp)
            )
        }
        Spacer(modifier = Modifier.weight(1.0f))
        // The contact action is capped at 512dp and centred, with 24dp padding. The arrow icon is
        // passed as the button's content lambda.
        GALSATOButton(
            text = stringResource(R.string.step_contact_button),
            onClick = onContact,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.aqua,
                contentColor = Color.snow
            ),
            modifier = Modifier
                .padding(24.dp)
                .widthIn(max = 512.dp)
                .align(Alignment.CenterHorizontally)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = "Naar contact"
            )
        }
    }
}

/**
 * Result code 203 is not 202, so the preview shows stepFailedTitle and stepFailedText. The error
 * pair is set as well, so changing the code to 202 previews the other texts.
 */
@Preview
@Composable
fun PreviewErrorStep() {
    ErrorStep(
        resultCode = 203,
        contractExtensionSettings =
        ContractExtensionSettings(
            stepErrorText =
            "Helaas is er iets fout gegaan. Je wijziging kon niet automatisch verwerkt worden. Natuurlijk gaan we direct voor je aan de slag en zorgen we dat het geregeld wordt. Misschien duurt het hierdoor iets langer voordat je je bevestiging krijgt. Onze excuses voor het ongemak.",
            stepErrorTitle = "Bedankt voor het wijzigen van je contract",
            stepFailedText =
            "Helaas is er iets fout gegaan. We hebben je de wijziging van je contract niet kunnen verwerken.\n\nNeem contact met ons op, zodat we de wijziging voor je kunnen afronden, of probeer het later nog eens.\n\nOnze excuses voor het ongemak.",
            stepFailedTitle = "Wijzigen niet gelukt"
        ),
        onContact = { },
        onFinish = { }
    )
}
