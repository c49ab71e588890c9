/*
 * Shows an in-app update banner whose label, icon and click behaviour follow the update state from
 * AppUpdateViewModel. AppUpdateButton connects the view model to the stateless
 * AppUpdateButtonContent: the state flows down to the content, and user clicks come back as
 * AppUpdateButtonAction values that the wrapper turns into view-model calls. The caller supplies
 * the IntentSenderRequest launcher, and it is passed through to startUpdate.
 * AppUpdateButtonContent draws nothing while the update type is None, except in a preview.
 */
package nl.galsato.update.presentation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.title16
import nl.galsato.update.R
import nl.galsato.update.domain.UpdateType

@Composable
fun AppUpdateButton(
    modifier: Modifier = Modifier,
    paddingWhenVisible: PaddingValues = PaddingValues(all = 0.dp),
    launcher: ActivityResultLauncher<IntentSenderRequest>,
) {
    val viewModel = hiltViewModel<AppUpdateViewModel>()
    // The view state is read with lifecycle awareness, so the button recomposes on state changes
    // only while the owner is at least started.
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keying the effect on the lifecycle restarts the collection if a different lifecycle owner is
    // provided.
    LaunchedEffect(lifecycle) {
        // Keep the update events collected while the lifecycle is at least started
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiEvent.collect { }
        }
    }

    AppUpdateButtonContent(
        modifier,
        viewState,
        paddingWhenVisible,
    ) {
        when (it) {
            // The update type comes from the viewState read in the current composition, so the
            // start request uses the type shown on screen.
            AppUpdateButtonAction.StartUpdate -> viewModel.startUpdate(viewState.updateType, launcher)
            AppUpdateButtonAction.InstallUpdate -> viewModel.startInstallation()
        }
    }
}

@Composable
fun AppUpdateButtonContent(
    modifier: Modifier = Modifier,
    uiState: AppUpdateButtonViewState,
    paddingWhenVisible: PaddingValues = PaddingValues(all = 0.dp),
    onAction: (AppUpdateButtonAction) -> Unit
) {
    // Inspection mode lets previews render the button even when the state says no update is
    // available.
    if (uiState.updateType == UpdateType.None && !LocalInspectionMode.current) return

    val interactionSource = remember { MutableInteractionSource() }
    // The order of the checks matters: if readyToInstall and isDownloading are both true, the
    // install text wins.
    val buttonText = when {
        uiState.readyToInstall -> "Installeer de update"
        uiState.isDownloading -> "Update downloaden..."
        else -> "Download nieuwe update"
    }

    // Because paddingWhenVisible comes before clickable, that outer padding is outside the tap
    // area, while the background and inner padding are inside it and get the ripple.
    Row(
        modifier = modifier
            .padding(paddingWhenVisible)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
            ) {
                // This uses the same order as the label, so a tap while downloading does nothing
                // and a tap when ready to install never restarts the download.
                when {
                    uiState.readyToInstall -> onAction.invoke(AppUpdateButtonAction.InstallUpdate)
                    uiState.isDownloading -> Unit
                    else -> onAction.invoke(AppUpdateButtonAction.StartUpdate)
                }
            }
            .background(color = Color.aqua, shape = RoundedCornerShape(12.dp))
            .padding(start = 8.dp, end = 16.dp)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and other content below default to the onPrimary colour so they stay readable on
        // the aqua background.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onPrimary) {
            Image(
                painter = painterResource(id = R.drawable.ic_info_with_red_dot),
                modifier = Modifier.size(40.dp),
                contentDescription = buttonText,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = buttonText, style = TextStyle.title16)
            // The weighted spacer takes the leftover width and pushes the trailing spinner or
            // arrow to the end of the row.
            Spacer(Modifier.weight(1f))

            // The spinner replaces the arrow while downloading, and tapping then has no effect.
            if (uiState.isDownloading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(26.dp),
                    color = MaterialTheme.colors.onPrimary,
                    strokeWidth = 3.dp,
                )
            } else {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "Download nieuwe update",
                )
            }
        }
    }
}

@DevicesPreviews
@Composable
fun AppUpdateButtonPreviews() {
    GALSATOTheme {
        // The launcher's result callback is empty because the preview only shows the layout.
        AppUpdateButton(
            launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) {}
        )
    }
}
