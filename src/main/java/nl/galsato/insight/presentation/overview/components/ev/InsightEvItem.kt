/*
 * Shows the EV leads promotion card when the view model says it is enabled, filling its title,
 * message and button text from a JSON value in Firebase Remote Config. InsightEvItem decides
 * visibility and reports it through isShown, while InsightEvItemContent only renders. In
 * inspection mode both skip Hilt and Remote Config and use fixed placeholder strings.
 */
package nl.galsato.insight.presentation.overview.components.ev

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken

import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.insight.presentation.overview.components.SimpleCard
import nl.galsato.shared.models.RemoteEvLeadsPotential
import nl.galsato.shared.network.MGW

@Composable
fun InsightEvItem(
    modifier: Modifier = Modifier,
    onCardClicked: () -> Unit,
    isShown: () -> Unit,
) {
    when {
        // Previews cannot build a Hilt view model, so the card is rendered as visible with a no-op
        // click handler.
        LocalInspectionMode.current -> InsightEvItemContent(modifier, true) {}
        else -> {
            val viewModel = hiltViewModel<InsightEvViewModel>()
            // Starts from the flow's initial false, so the card stays hidden until the settings
            // say otherwise.
            val isVisible = viewModel.uiState.collectAsState().value
            if(isVisible) {
                // Invoked during composition, so it fires again on every recomposition while the
                // card is visible, not just once.
                isShown()
            }
            InsightEvItemContent(modifier, isVisible, onCardClicked)
        }
    }

}

@Composable
fun InsightEvItemContent(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onCardClicked: () -> Unit,
) {
    // When not visible nothing is emitted, so the card takes no space in the layout.
    if (visible)
        SimpleCard(
            modifier = modifier,
            title = when {
                LocalInspectionMode.current -> "remote string"
                else -> {
                    // EV leads card content comes from Remote Config as JSON
                    val json: String = FirebaseRemoteConfig.getInstance().getString("ev_leads_potential")
                    // A null parse result or a missing title yields an empty string rather than
                    // null.
                    MGW.getDefaultGson().fromJson<RemoteEvLeadsPotential>(
                        json,
                        object : TypeToken<RemoteEvLeadsPotential>() {}.type,
                    )?.title.orEmpty()
                }
            },
            subTitle = when {
                LocalInspectionMode.current -> "remote string"
                else -> {
                    // The same key is fetched and parsed again, once for each text field.
                    val json: String = FirebaseRemoteConfig.getInstance().getString("ev_leads_potential")
                    MGW.getDefaultGson().fromJson<RemoteEvLeadsPotential>(
                        json,
                        object : TypeToken<RemoteEvLeadsPotential>() {}.type,
                    )?.message.orEmpty()
                }
            },
            buttonText = when {
                LocalInspectionMode.current -> "remote string"
                else -> {
                    val json: String = FirebaseRemoteConfig.getInstance().getString("ev_leads_potential")
                    MGW.getDefaultGson().fromJson<RemoteEvLeadsPotential>(
                        json,
                        object : TypeToken<RemoteEvLeadsPotential>() {}.type,
                    )?.button.orEmpty()
                }
            },
            backgroundBrush = Gradients.powerGradient,
            onCardClicked = onCardClicked,
        )
}

@Preview(name = "All")
@Composable
fun InsightEvItemPreview() {
    InsightEvItemContent(visible = true) {}
}
