/*
 * Shows the sync status of one account as a Compose screen inside the fragment's binding root. The
 * screen has a top bar, a status icon, a title, a last-sync line and a sync button. The fragment
 * supplies two LiveData values: the last sync time and the sync worker's WorkInfo.
 * SyncDetailsScreen observes both and passes plain values down to private composables, and each of
 * those chooses its look from the WorkInfo.State. Tapping the button runs
 * SyncHelper.runBackgroundSyncNow. Long-pressing the icon runs the same call with an extra true
 * flag.
 */
package nl.galsato.sync.ui

import android.accounts.Account
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import java.util.Locale
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.databinding.FragmentComposeBinding
import nl.galsato.shared.extensions.isToday
import nl.galsato.shared.extensions.isYesterday
import nl.galsato.shared.ui.AbstractAccountAwareDataBindingFragment
import nl.galsato.sync.SyncHelper
import org.joda.time.DateTime

class SyncDetailsFragment : AbstractAccountAwareDataBindingFragment<App, FragmentComposeBinding>() {
    /**
     * The content is set again each time an account is handed in. The click lambdas call
     * requireAccount() when they fire rather than using the account parameter, so they act on
     * whatever account the fragment holds at that moment.
     */
    override fun handleAccount(account: Account) {
        binding.root.setContent {
            // The last two arguments are positional and fill lastSyncDate and syncState, in that
            // order.
            SyncDetailsScreen(
                onBackPressed = {
                    activity?.finish()
                },
                onSyncClicked = {
                    SyncHelper.runBackgroundSyncNow(requireContext(), requireAccount())
                },
                onImageLongClicked = {
                    SyncHelper.runBackgroundSyncNow(requireContext(), requireAccount(), true)
                },
                SyncHelper.getLastSyncTime(account),
                SyncHelper.getSyncWorkerInfo(app, account),
            )
        }
    }
}

/**
 * The defaults are LiveData holding null, so a call with no arguments, as in the previews, shows
 * the up-to-date title, the empty-date text and an enabled button.
 */
@Composable
fun SyncDetailsScreen(
        onBackPressed: (() -> Unit)? = null,
        onSyncClicked: (() -> Unit)? = null,
        onImageLongClicked: (() -> Unit)? = null,
        lastSyncDate: LiveData<DateTime?> = MutableLiveData(null),
        syncState: LiveData<WorkInfo> = MutableLiveData(null)
) {
    // This is null until a WorkInfo arrives, or while the LiveData holds null. Every child treats
    // null like a finished sync.
    val state = syncState.observeAsState().value?.state

    Column(modifier = Modifier.fillMaxWidth()) {
        GALSATOTopAppBar(
                title = stringResource(R.string.sync_screen_title),
                onBack = { onBackPressed?.invoke() },
                backgroundColor = Color.aqua,
                contentTint = Color.White
        )
        Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.snow),
                contentAlignment = Alignment.TopCenter) {
            SyncDetails(
                    onSyncClicked = onSyncClicked,
                    onImageLongClicked = onImageLongClicked,
                    time = lastSyncDate.observeAsState().value,
                    state = state
            )
        }
    }
}

/**
 * The column is capped at the constraintWidthMax dimension, and its children are centred
 * horizontally.
 */
@Composable
private fun SyncDetails(
        onSyncClicked: (() -> Unit)? = null,
        onImageLongClicked: (() -> Unit)? = null,
        time: DateTime? = null,
        state: WorkInfo.State? = null
) {
    Column(modifier = Modifier
            .widthIn(max = dimensionResource(R.dimen.constraintWidthMax)),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SyncImage(
                onImageLongClicked = onImageLongClicked,
                state = state
        )

        SyncTitle(state)
        SyncText(time = time)

        SyncButton(state, onSyncClicked)
    }
}

@Composable
private fun SyncImage(
        onImageLongClicked: (() -> Unit)? = null,
        state: WorkInfo.State?
) {
    val circleBackground = Modifier
            .padding(top = 32.dp)
            .size(96.dp)
            .background(
                    brush = Gradients.gradientAqua,
                    shape = CircleShape,
                    alpha = 0.12f
            )
            .padding(24.dp)

    // With Unit as the key, the gesture block is not restarted on recomposition, so long presses
    // keep calling the callback captured in the first composition.
    val longPressableCircleBackground = circleBackground.pointerInput(Unit) {
        detectTapGestures(
                onLongPress = { onImageLongClicked?.invoke() },
        )
    }

    Box(
            modifier = longPressableCircleBackground,
            contentAlignment = Alignment.Center
    ) {
        // Only BLOCKED and RUNNING count as syncing. ENQUEUED, SUCCEEDED, FAILED, CANCELLED and
        // null do not.
        val isSyncing = state in listOf(WorkInfo.State.BLOCKED, WorkInfo.State.RUNNING)

        // Only animate while syncing
        val targetAngle = when {
           // Both branches give a State<Float>, so the Image can read targetAngle.value either
           // way. While syncing, the angle goes linearly from 0 to -360 in 800 ms and then starts
           // again at 0, which is one counter-clockwise turn every 0.8 s. Otherwise it stays at 0.
           isSyncing -> {
               rememberInfiniteTransition().animateFloat(
                       initialValue = 0f,
                       targetValue = -360f,
                       animationSpec = infiniteRepeatable(animation = tween(
                               durationMillis = 800,
                               easing = LinearEasing))
               )
           }
            else -> remember { mutableStateOf(0f) }
        }

        // Use a different icon while syncing
        val icon = when {
            isSyncing -> painterResource(id = R.drawable.ic_sync_status_neutral)
            else -> painterResource(id = R.drawable.ic_sync_status_ok)
        }

        Image(
                painter = icon,
                contentDescription = "Status",
                modifier = Modifier
                        .rotate(targetAngle.value)
                        .background(Color.Transparent),
                contentScale = ContentScale.Inside,
        )
    }
}

@Composable
private fun SyncTitle(state: WorkInfo.State?) {
    // BLOCKED shows waiting-for-connection and RUNNING shows busy. Every other state, including
    // null, FAILED and CANCELLED, shows the up-to-date text.
    val title = when (state) {
        WorkInfo.State.BLOCKED -> {
            stringResource(R.string.sync_state_waiting_for_connection)
        }
        WorkInfo.State.RUNNING -> {
            stringResource(R.string.sync_state_busy)
        }
        else -> {
            stringResource(R.string.sync_state_up_to_date)
        }
    }

    Text(
            modifier = Modifier.padding(top = 16.dp),
            text = title,
            color = Color.night,
            fontSize = 16.sp,
            fontFamily = ClanProFont.medium
    )
}

@Composable
private fun SyncText(time: DateTime?) {
    // This locale is passed to each Joda formatting call, so month and day names come out in it
    // whatever the device locale is.
    val locale = Locale("NL")
    // For a non-null time, the chosen string resource is used as a Joda pattern, with one pattern
    // each for today, yesterday and any other day. A null time uses sync_date_empty as plain text,
    // not as a pattern.
    val dateTimeString = when {
        time == null -> {
            stringResource(R.string.sync_date_empty)
        }
        time.isToday() -> {
            time.toString(stringResource(R.string.sync_date_today), locale)
        }
        time.isYesterday() -> {
            time.toString(stringResource(R.string.sync_date_yesterday), locale)
        }
        else -> {
            time.toString(stringResource(R.string.sync_date_other), locale)
        }
    }

    // The formatted date is inserted into sync_text as its format argument.
    Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 8.dp),
            text = stringResource(R.string.sync_text, dateTimeString),
            color = Color.gunMetal,
            fontSize = 14.sp,
            fontFamily = ClanProFont.book,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
    )
}

@Composable
private fun SyncButton(state: WorkInfo.State?, onSyncClicked: (() -> Unit)? = null) {
    // The button is off while work is BLOCKED or RUNNING, so a second sync cannot be started from
    // here until that work leaves those states.
    val enabled = when (state) {
        WorkInfo.State.BLOCKED -> {
            false
        }
        WorkInfo.State.RUNNING -> {
            false
        }
        else -> {
            true
        }
    }

    GALSATOButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            onClick = { onSyncClicked?.invoke() },
            text = stringResource(R.string.sync_button),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.aqua, contentColor = Color.snow),
            enabled = enabled
    )
}

/**
 * The previews rely on the defaults. PreviewBusy passes RUNNING, so it shows the spinning icon and
 * a disabled button.
 */
@Preview
@Composable
fun PreviewScreen() {
    SyncDetailsScreen()
}

@Preview
@Composable
fun PreviewEmpty() {
    SyncDetails()
}

@Preview
@Composable
fun PreviewToday() {
    SyncDetails(time = DateTime.now())
}

@Preview
@Composable
fun PreviewYesterday() {
    SyncDetails(time = DateTime.now().minusDays(1))
}

@Preview
@Composable
fun PreviewBusy() {
    SyncDetails(state = WorkInfo.State.RUNNING)
}
