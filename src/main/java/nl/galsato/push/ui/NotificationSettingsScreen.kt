/*
 * Draws a notification settings page from a view state and turns each tap on its controls into a
 * NotificationSettingsScreenAction for the caller, keeping no settings state of its own.
 * NotificationSettingsScreen lays out a master toggle, the per-channel toggles and an optional
 * system-settings button, and NotificationSetting builds each toggle row. Every toggle reports the
 * requested new value together with a tag. The tag is "overall" for the master switch and the
 * channel's tag otherwise, so the handler must tell the two apart by tag. The screen changes only
 * when the caller supplies a new uiState, and Previews shows that loop using local state.
 */
package nl.galsato.push.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.sky
import nl.galsato.push.R
import nl.galsato.push.model.MarketingCloudChannel

/**
 * Stateless: everything drawn comes from uiState, and GoBack, ShowSystemSettings and ToggleSetting
 * leave through onAction. Nothing here updates uiState, so if the caller ignores a toggle, the
 * switch keeps showing its old value.
 */
@Composable
fun NotificationSettingsScreen(
    uiState: NotificationSettingsViewState,
    onAction: (action: NotificationSettingsScreenAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(
            title = {
                Text(text = stringResource(R.string.notification_settings_title))
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        onAction(NotificationSettingsScreenAction.GoBack)
                    }
                ) {
                    // With a null contentDescription, accessibility services announce nothing for
                    // the back icon itself.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = null,
                    )
                }
            },
        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The master toggle sends the fixed tag "overall", which must stay distinct from every
            // channel tag. Its sky background sets it apart from the channel rows below.
            NotificationSetting(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.sky)
                    .padding(bottom = 12.dp),
                isEnabled = uiState.isOverallOn,
                title = "Meldingen toestaan",
                description = "Mis geen informatie over je verbruiksgegevens, termijnbedrag en energieadvies.",
                onToggle = {
                    onAction(NotificationSettingsScreenAction.ToggleSetting(it, "overall"))
                },
            )

            // Channel rows are composed only while the master toggle is on, and they animate in or
            // out when it changes. Hiding them does not alter uiState.channels.
            AnimatedVisibility(visible = uiState.isOverallOn) {
                LazyColumn {
                    // Each entry is a pair destructured into the channel and its enabled flag. A
                    // toggle sends the requested value with channel.tag, so turning on the "tips"
                    // row emits ToggleSetting(true, "tips").
                    items(uiState.channels) { (channel, isChannelEnabled) ->
                        NotificationSetting(
                            modifier = Modifier.fillMaxWidth(),
                            isEnabled = isChannelEnabled,
                            title = channel.title,
                            description = channel.subtitle,
                            onToggle = { isOn ->
                                onAction(
                                    NotificationSettingsScreenAction.ToggleSetting(
                                        isOn,
                                        channel.tag
                                    )
                                )
                            },
                        )
                    }
                }
            }

            // The button and the 24 dp gap above it appear only when the state asks for them. The
            // button just emits ShowSystemSettings, and opening the settings is up to the handler.
            if (uiState.showSystemSettings) {
                Spacer(Modifier.height(24.dp))
                TextButton(
                    onClick = {
                        onAction(NotificationSettingsScreenAction.ShowSystemSettings)
                    },
                    modifier = Modifier
                        .applyDefaultSizeAndPadding()
                        .align(Alignment.CenterHorizontally),
                ) {
                    Text(stringResource(R.string.open_system_settings_button))
                }
            }
        }
    }
}

/**
 * Builds one labelled switch row with a description underneath. Tapping anywhere in the column and
 * tapping the switch both call onToggle with the opposite of isEnabled. The displayed value
 * changes only when the caller passes a new isEnabled.
 */
@Composable
fun NotificationSetting(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    title: String,
    description: String,
    onToggle: (isOn: Boolean) -> Unit,
) {
    // The interaction source is remembered so press state survives recomposition, and together
    // with the ripple it gives the whole column a press effect.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
        ) {
            // Sends the inverse of the current value, for example false when isEnabled is true,
            // which matches what the Switch's own callback reports.
            onToggle(!isEnabled)
        },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight of 1f lets the title take all the width the switch does not need, which
            // pushes the switch to the end of the row and makes long titles wrap.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = TextStyle.bodyLargeRegular,
            )
            Switch(
                checked = isEnabled,
                onCheckedChange = onToggle,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.primary,
                    checkedTrackColor = MaterialTheme.colors.primary.copy(alpha = 0.38f),
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color.ash,
                ),
            )
        }
        Text(
            text = description,
            modifier = Modifier.applyDefaultSizeAndPadding(),
            style = TextStyle.bodySmallThin,
        )
    }
}

/**
 * Interactive preview that keeps the view state in local state so the toggles can be tried out.
 */
@DevicesPreviews
@Composable
fun Previews() {
    // The three channels start on, off and on, while isOverallOn and showSystemSettings take the
    // view state's defaults.
    var previewState by remember {
        mutableStateOf(
            NotificationSettingsViewState(
                channels = listOf(
                    MarketingCloudChannel(
                        title = "Service",
                        subtitle = "Ontvang berichten over service enzo",
                        tag = "service",
                        autoSubscribe = true,
                    ) to true,
                    MarketingCloudChannel(
                        title = "Tips & adviezen",
                        subtitle = "Relevante adviezen en tips enzo",
                        tag = "tips",
                        autoSubscribe = true,
                    ) to false,
                    MarketingCloudChannel(
                        title = "Verbruiksgegevens",
                        subtitle = "Krijg dagelijk een seintje over jouw verbruik",
                        tag = "usage",
                        autoSubscribe = true,
                    ) to true,
                ),
            )
        )
    }
    GALSATOTheme {
        NotificationSettingsScreen(
            uiState = previewState,
            onAction = { action ->
                when (action) {
                    // Navigation and the system-settings action do nothing in the preview. A
                    // ToggleSetting tagged "overall" copies its value into isOverallOn. Any other
                    // tag keeps isOverallOn unchanged, so the channel switches keep their initial
                    // values.
                    NotificationSettingsScreenAction.GoBack -> {}
                    NotificationSettingsScreenAction.ShowSystemSettings -> {}
                    is NotificationSettingsScreenAction.ToggleSetting -> previewState =
                        previewState.copy(isOverallOn = if (action.tag == "overall") action.isEnabled else previewState.isOverallOn)
                }
            }
        )
    }
}
