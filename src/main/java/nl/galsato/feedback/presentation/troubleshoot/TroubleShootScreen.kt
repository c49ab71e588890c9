/*
 * Renders a four-step troubleshooting screen in Compose, driven by a TroubleShootScreenState.
 * TroubleShootScreen either builds a fixed state for inspection mode or collects the state from a
 * Hilt view model, then passes it to TroubleShootScreenContent. While the state is loading,
 * Content shows a spinner; otherwise it shows Step1 to Step4 in order. Each step reads only its
 * own slice (step1 to step4) and shows one of three things: a lock row, an active card, or a
 * success line. User intents leave through onAction as fixed TroubleShootScreenAction values,
 * while Step1 instead hands the optional launcher to AppUpdateCard.
 */
package nl.galsato.feedback.presentation.troubleshoot

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.title16
import nl.galsato.feedback.R
import nl.galsato.feedback.presentation.troubleshoot.app_update.AppUpdateCard
import nl.galsato.feedback.presentation.troubleshoot.app_update.AppUpdateCardViewModel
import nl.galsato.feedback.presentation.troubleshoot.create_report.CreateReportCard
import nl.galsato.feedback.presentation.troubleshoot.manual_check.ManualCheckCard
import nl.galsato.feedback.presentation.troubleshoot.sync.SyncCard
import nl.galsato.feedback.presentation.troubleshoot.sync.SyncCardViewModel
import nl.galsato.update.domain.UpdateType

@Composable
fun TroubleShootScreen(
    launcher: ActivityResultLauncher<IntentSenderRequest>? = null,
    onAction: (TroubleShootScreenAction) -> Unit,
) {
    // In inspection mode (previews) no view model is requested, so a state built from the single
    // argument false is shown instead. The launcher is not forwarded on this path, so any update
    // card rendered here gets null.
    if (LocalInspectionMode.current) {
        TroubleShootScreenContent(
            state = TroubleShootScreenState(false),
            onAction = onAction
        )
    } else {
        val model = hiltViewModel<TroubleShootScreenViewModel>()
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
        // each new uiState value recomposes the content below.
        val state by model.uiState.collectAsStateWithLifecycle()
        TroubleShootScreenContent(
            state = state,
            onAction = onAction,
            launcher = launcher
        )
    }

}

@Composable
fun TroubleShootScreenContent(
    state: TroubleShootScreenState,
    onAction: (TroubleShootScreenAction) -> Unit,
    launcher: ActivityResultLauncher<IntentSenderRequest>? = null,
) {
    GALSATOModalScaffoldV2(
        title = "Er werkt iets niet in de app",
        onBackClicked = { onAction(TroubleShootScreenAction.NavigateBack) },
    ) {
        Text(
            text = "We helpen je graag om het probleem op te lossen. Volg de stappen om het probleem te verhelpen.",
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            style = TextStyle.bodyLargeRegular
        )
        Spacer(
            modifier = Modifier.height(24.dp)
        )

        // While loading, only the spinner sits between the intro text and the bottom spacer. None
        // of the step composables run, so their card view models are not requested yet.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // The steps are always composed in this fixed order. Steps 2 to 4 each get a lambda
            // that sends one fixed action through onAction, while Step1 takes no callback and
            // relies on the launcher instead.
            Step1(state, launcher)
            Step2(state,{ onAction(TroubleShootScreenAction.StartSync)})
            Step3(state,{ onAction(TroubleShootScreenAction.StartManualCheck) })
            Step4(state, { onAction(TroubleShootScreenAction.CreateReport) })
        }


        Spacer(
            modifier = Modifier.height(24.dp)
        )
    }
}

@Composable
private fun Step1(
    state: TroubleShootScreenState,
    launcher: ActivityResultLauncher<IntentSenderRequest>? = null
) {
    // Every update type other than UpdateType.None shows the update card. AppUpdateCardViewModel
    // is requested only on this branch, so it is obtained only once an update type is present.
    if (state.step1.updateType !is UpdateType.None) {
        val model = hiltViewModel<AppUpdateCardViewModel>()
        AppUpdateCard(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .semantics { testTag = "update card" },
            viewModel = model,
            updateType = state.step1.updateType,
            launcher = launcher
        )
    } else {
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // The emoji prefix marks success visually. The test tags on each branch ("step 1 success",
        // "update card", and the others below) let UI tests tell which branch was rendered.
        Text(
            text = "✅  Stap 1: De app is up to date",
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .semantics { testTag = "step 1 success" },
            style = TextStyle.title16
        )
    }

}

@Composable
private fun Step2(
    state: TroubleShootScreenState,
    onStartSync: () -> Unit
) {
    // A null step2 means the step is locked. It is drawn as a lock icon in the disabled tint next
    // to the step title, with no callback attached.
    if (state.step2 == null) {
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        Row(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = "Stap 2: Synchroniseren",
                tint = MaterialTheme.colors.onSecondaryBackgroundDisabled,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "Stap 2: Synchroniseren",
                modifier = Modifier.semantics { testTag = "step 2 locked" },
                style = TextStyle.title16
            )
        }
    } else if (state.step2.userSawSyncInProgress && !state.step2.isBusy) {
        // Success needs both flags. For example, userSawSyncInProgress true and isBusy false gives
        // this line, while isBusy true, or a sync the user never saw running, falls through to
        // SyncCard.
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        Text(
            text = "✅  Stap 2: De app is gesynchroniseerd",
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .semantics { testTag = "step 2 success" },
            style = TextStyle.title16
        )
    } else {
        // This branch covers both a sync that has not started and one still busy.
        // SyncCardViewModel is only requested here, and onStartSync ends up as
        // TroubleShootScreenAction.StartSync.
        val model = hiltViewModel<SyncCardViewModel>()
        Spacer(
            modifier = Modifier.height(24.dp)
        )
        SyncCard(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .semantics { testTag = "sync card" },
            viewModel = model,
            onStartSync = onStartSync
        )
    }
}

@Composable
private fun Step3(
    state: TroubleShootScreenState,
    onStartManualCheck: () -> Unit
) {
    // A null step3 locks the step exactly as step 2 does, with its own title and test tag.
    if (state.step3 == null) {
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        Row(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = "Stap 3: Controleren",
                tint = MaterialTheme.colors.onSecondaryBackgroundDisabled,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "Stap 3: Controleren",
                modifier = Modifier.semantics { testTag = "step 3 locked" },
                style = TextStyle.title16
            )
        }
    } else if (state.step3.isRequired && !state.step3.isDone) {
        // The card appears only when the check is required and not yet done.
        Spacer(
            modifier = Modifier.height(24.dp)
        )
        ManualCheckCard(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .semantics { testTag = "check card" },
        )
        // Keyed on the constant true, this effect runs onStartManualCheck once when this branch
        // enters composition, not on later recompositions. If the branch leaves composition and
        // comes back, the effect starts again and sends StartManualCheck a second time.
        LaunchedEffect(true) { onStartManualCheck() }
    } else {
        // Reached when step3 is non-null and either not required or done, so a check that was
        // never required also shows as completed.
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        Text(
            text = "✅  Stap 3: Controle voltooid",
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .semantics { testTag = "step 3 success" },
            style = TextStyle.title16
        )
    }
}

@Composable
private fun Step4(
    state: TroubleShootScreenState,
    onCreateReport: () -> Unit
) {
    // A null step4 shows the lock row. Any non-null value shows CreateReportCard, because this
    // step has no success state, and the report callback sends
    // TroubleShootScreenAction.CreateReport.
    if (state.step4 == null) {
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        Row(
            modifier = Modifier
                .applyDefaultSizeAndPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = "Stap 4: Melding maken",
                tint = MaterialTheme.colors.onSecondaryBackgroundDisabled,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "Stap 4: Melding maken",
                modifier = Modifier.semantics { testTag = "step 4 locked" },
                style = TextStyle.title16
            )
        }
    } else {
        Spacer(
            modifier = Modifier.height(24.dp)
        )
        CreateReportCard(
            modifier = Modifier
                .applyDefaultSizeAndPadding()
                .semantics { testTag = "create report card" },
            onCreateReport = onCreateReport
        )
    }
}

@DevicesPreviews
@Composable
fun TroubleShootScreenPreview() {
    GALSATOTheme {
    }
}
