/*
 * Composable screen shown when account creation has failed: it shows a fixed Dutch message and one
 * button for contacting customer service. The header's cancel goes to onCancel, and the button
 * sends LinkToContact through onAction, so the caller decides what each does. A preview renders it
 * inside RegistrationTheme.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import nl.galsato.compose.DevicesPreviews
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOStepHeader
import nl.galsato.compose.aquaGALSATOPlusColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.LinkToContact
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.theme.RegistrationTheme

@Composable
fun AccountCouldNotBeCreatedScreen(
    onAction: (action: RegistrationAction) -> Unit,
    onCancel: () -> Unit
) {
    // The outer column fills the screen, and statusBarsPadding keeps the header below the system
    // status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the cancel handler is supplied here; step number and back handler are passed as
        // null.
        GALSATOStepHeader(
            currentStep = null,
            onBackClicked = null,
            stepTitle = "Account aanmaken mislukt",
            onCancelClicked = onCancel
        )
        // The inner column holds the message and the button, aligned to the start edge.
        Column(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Text(
                text = "Het aanmaken van jouw account voor Slim Laden is helaas niet gelukt. Neem contact op met onze Klantenservice zodat we dit voor je kunnen oplossen.",
                color = MaterialTheme.colors.primary,
                style = TextStyle.bodyLargeRegular
            )

            // The weighted spacer takes whatever height the inner column has left, pushing the
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // navigationBarsPadding plus 32.dp keeps the button clear of the system navigation
            // bar.
            GALSATOButton(
                onClick = {
                          onAction.invoke(LinkToContact)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(bottom = 32.dp),
                colors = ButtonDefaults.aquaGALSATOPlusColors(),
                text = "Neem contact op"
            ) {
                // The icon's content description repeats the button label, so screen readers
                // announce the same text.
                Icon(painterResource(R.drawable.ic_arrow_right), "Neem contact op")
            }
        }
    }
}

@DevicesPreviews
@Composable
fun AccountCouldNotBeCreatedScreenPreview() {
    // Both callbacks are empty lambdas, so the preview renders without a real navigation handler.
    RegistrationTheme { AccountCouldNotBeCreatedScreen({}, {}) }
}
