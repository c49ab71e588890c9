/*
 * Renders the settings screen for smart charging on solar energy: a header with a back button, a
 * heading and explanation beside a master switch, and, while that switch is on, the detailed
 * settings content. The view model's uiState drives everything: isLoading swaps the switch for a
 * spinner, and isOverallEnabled both sets the switch and shows or hides the content. Switch
 * changes go straight to the view model, while back presses and content actions go out through
 * onAction. Helper composables draw section titles and clickable rows, and preview functions build
 * the screen around a view model made from stub use cases.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale
import nl.galsato.compose.GALSATOScreenHeader
import nl.galsato.compose.extensions.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.chapter
import nl.galsato.compose.ui.theme.snow
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarChargingEnabled
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarPanelInstallation
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.ScrollableColumn
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel.SolarPanelSettingsViewModel

@Composable
fun SolarPanelSettingsScreen(
    viewModel: SolarPanelSettingsViewModel = hiltViewModel(),
    onAction: (SolarPanelSettingsAction) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // through the delegate recomposes the readers whenever a new state is emitted.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    ScrollableColumn(
        modifier = Modifier.statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back press is not handled here. It is sent out as LeaveSettings, so the caller
        // decides how to navigate.
        GALSATOScreenHeader(
            onBackClicked = { onAction(SolarPanelSettingsAction.LeaveSettings) },
            title = "Slim Laden op zonne-energie"
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth().defaultContentConstraints(),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all the width left after the fixed 24 dp box, so long text
            // wraps instead of pushing the switch out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Laden op zonne-energie",
                    modifier = Modifier.semantics { heading() },
                    color = MaterialTheme.colors.secondary,
                    style = TextStyle.bodyLargeRegular
                )
                Text(
                    text = "Gebruik zonne-energie om je elektrische auto automatisch slim op te laden op momenten dat de zon schijnt.",
                    modifier = Modifier.padding(top = 6.dp),
                    color = MaterialTheme.colors.secondary,
                    style = TextStyle.bodySmallThin
                )
            }
            // The switch and the spinner are drawn in the same fixed-width box, so the text column
            // keeps its width while loading and after.
            Box(
                modifier = Modifier.width(24.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Toggle is shown once loading is done, a progress indicator while loading
                androidx.compose.animation.AnimatedVisibility(visible = !state.isLoading) {
                    // checked is read from state, so the switch shows the new position only after
                    // the view model emits a new isOverallEnabled. onCheckedChange only passes the
                    // requested value on.
                    Switch(
                        checked = state.isOverallEnabled,
                        onCheckedChange = { viewModel.setOverallEnabled(it) }
                    )
                }
                // The two AnimatedVisibility blocks use opposite conditions, so once the
                // animations settle only one is shown. During the default fade, both can be drawn
                // briefly.
                androidx.compose.animation.AnimatedVisibility(visible = state.isLoading) {
                    CircularProgressIndicator()
                }
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The detailed settings expand in only while isOverallEnabled is true and shrink away when
        // it turns false. Their state is kept in the view model, not here.
        AnimatedVisibility(
            visible = state.isOverallEnabled,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // rememberUpdatedState gives the content a remembered State holder whose value is
            // replaced on each recomposition, so reads through it always see the latest uiState.
            SolarPanelSettingsScreenContent(state = rememberUpdatedState(state), onAction = onAction)
        }
    }
}

@Composable
fun SolarSettingTitle(title: String) {
    // Locale.ROOT makes the uppercase result the same on every device, whatever the user's locale
    // rules for letters such as i.
    Text(
        text = title.uppercase(Locale.ROOT),
        modifier = Modifier.fillMaxWidth().defaultContentConstraints(),
        color = Color.ash,
        style = TextStyle.chapter
    )
}

@Composable
fun SolarSettingRow(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so it wraps the whole row. clickable comes before
    // padding, so the 16 dp vertical padding is inside the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultContentConstraints()
            .clickable { onClick() }
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the title and value take the space left of the chevron.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = Color.aluminium,
                style = TextStyle.bodySmallThin
            )
            Text(
                text = value,
                modifier = Modifier.padding(top = 6.dp),
                color = Color.snow,
                style = TextStyle.bodyLargeRegular
            )
        }
        // The chevron is decorative (contentDescription is null), so screen readers skip it and
        // announce only the title and value texts.
        Image(
            painter = painterResource(R.drawable.ic_chevron_mini_right),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp),
            colorFilter = ColorFilter.tint(Color.ash)
        )
    }
}

// View model backed by stub use cases, for previews
private fun getSolarPanelSettingsViewModel(): SolarPanelSettingsViewModel {
    // Each stub answers with fixed preview data.
    val getSolarPanelInstallation = SolarPanelInstallationGetter
    val setSolarChargingEnabled = SolarChargingEnabledSetter
    val getChargingSettings = ChargingSettingsGetter
    val setSolarPanelInstallation = SolarPanelInstallationSetter
    // The arguments are positional, so their order must match the constructor's order:
    // installation getter, installation setter, charging settings getter, then solar charging
    // enabled setter.
    return SolarPanelSettingsViewModel(
        "",
        getSolarPanelInstallation,
        setSolarPanelInstallation,
        getChargingSettings,
        setSolarChargingEnabled
    )
}

@Composable
fun SolarPanelSettingsPreview() {
    // The theme wrapper is needed so MaterialTheme colours and the theme's text styles resolve.
    // onAction ignores every action here.
    GALSATOTheme {
        SolarPanelSettingsScreen(viewModel = getSolarPanelSettingsViewModel(), onAction = {})
    }
}

@Composable
fun SolarPanelSettingsLandscapePreview() {
    // Same body as SolarPanelSettingsPreview; each call builds its own stub view model.
    GALSATOTheme {
        SolarPanelSettingsScreen(viewModel = getSolarPanelSettingsViewModel(), onAction = {})
    }
}

@Composable
fun SolarPanelSettingsTabletPreview() {
    // Same body again, with a fresh stub view model, so the previews share no state.
    GALSATOTheme {
        SolarPanelSettingsScreen(viewModel = getSolarPanelSettingsViewModel(), onAction = {})
    }
}
