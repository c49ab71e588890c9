/*
 * Lays out one step of the tariffs wizard on an aqua gradient. It shows a transparent top bar with
 * back navigation, a header text, and then the caller's content arranged in a wrapping flow row.
 * The whole column scrolls vertically, so tall content stays reachable on small screens. The
 * preview renders the step inside the app theme with empty content and a sample header.
 */
package nl.galsato.login_presentation.prospect.tariffs.wizard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.R
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TariffsWizardStep(
    backFunction: () -> Unit,
    headerText: String,
    content: @Composable () -> Unit,
) {
    // Background is applied before verticalScroll, so the gradient fills the fixed viewport
    // instead of moving with the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = Gradients.gradientAqua)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Width is capped at constraintWidthMax before filling, so on wide screens the column's
        // alignment centres the bar. The title is empty because the Text below serves as the
        // heading, and the status bar padding keeps the back button clear of the system bar.
        GALSATOTopAppBar(
            modifier = Modifier
                .widthIn(max = dimensionResource(R.dimen.constraintWidthMax))
                .fillMaxWidth()
                .statusBarsPadding(),
            onBack = backFunction,
            title = "",
            backgroundColor = Color.Transparent,
            contentTint = Color.snow,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            text = headerText,
            color = Color.snow,
            style = TextStyle.title24
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Children wrap onto new lines with 8 dp gaps both ways, and each line is centred. For
        // example, items too wide for one line spill onto a second centred line.
        FlowRow(
            modifier = Modifier.applyDefaultSizeAndPadding(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        ) {
            // Called inside the FlowRow scope, so each top-level element the content emits becomes
            // a separate flow item.
            content()
        }

    }
}

@DevicesPreviews
@Composable
fun TariffsWizardStepPreview() {
    GALSATOTheme {
        TariffsWizardStep(
            backFunction = {},
            content = {},
            headerText = "Aantal personen in het huishouden"
        )
    }
}
