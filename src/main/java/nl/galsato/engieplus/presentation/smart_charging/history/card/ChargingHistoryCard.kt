/*
 * Shows a card listing a user's most recent charging sessions. ChargingHistoryCard gets its state
 * from the uiState flow of a Hilt-provided ChargingHistoryCardViewModel and shows the card only
 * while that state is visible. ChargingHistoryContent draws the card from whatever state it is
 * given, so the previews can pass it fixed data instead. A click on the card calls onCardClicked,
 * and a click on a row calls onItemClicked with that row's session.
 */
package nl.galsato.engieplus.presentation.smart_charging.history.card

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.math.BigDecimal

import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.title14
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSessionStatusEnum
import nl.galsato.engieplus.presentation.smart_charging.history.ui.ChargingSessionRow

import org.joda.time.DateTime

/**
 * Both previews call ChargingHistoryContent directly with mockSessions, so they render sample rows
 * without needing a view model.
 */
@Preview(name = "Dark mode", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Preview(name = "Light mode", uiMode = UI_MODE_NIGHT_NO, showBackground = true)
@Composable
fun ChargingHistoryPreview() {
    GALSATOTheme {
        ChargingHistoryContent(
            uiState = ChargingHistoryCardUiState(true, mockSessions),
            onCardClicked = { },
            onItemClicked = { },
            showNumberOfSessions = 3
        )
    }
}

@Composable
fun ChargingHistoryCard(
    onCardClicked: () -> Unit,
    onItemClicked: (ChargingSession) -> Unit,
    modifier: Modifier = Modifier,
    showNumberOfSessions: Int = 3
) {
    // In inspection mode no view model is requested, and the content is drawn from a state built
    // as ChargingHistoryCardUiState(false).
    if (LocalInspectionMode.current) {
        ChargingHistoryContent(
            uiState = ChargingHistoryCardUiState(false),
            onCardClicked = onCardClicked,
            onItemClicked = onItemClicked,
            showNumberOfSessions = showNumberOfSessions
        )
    } else {
        // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
        // recompositions reuse the same view model.
        val viewModel: ChargingHistoryCardViewModel = hiltViewModel()
        // The flow is collected only while the lifecycle is at least STARTED, and each new value
        // triggers recomposition through the delegated property.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // When visible is false nothing is emitted, so the card takes up no space at all.
        if (uiState.visible) {
            ChargingHistoryContent(
                uiState = uiState,
                onCardClicked = onCardClicked,
                onItemClicked = onItemClicked,
                showNumberOfSessions = showNumberOfSessions,
                modifier = modifier
            )
        }
    }
}

@Composable
internal fun ChargingHistoryContent(
    uiState: ChargingHistoryCardUiState,
    onCardClicked: () -> Unit,
    onItemClicked: (ChargingSession) -> Unit,
    showNumberOfSessions: Int,
    modifier: Modifier = Modifier
) {
    // The same callback is passed for both the button and the card surface, so both kinds of click
    // behave the same.
    GalsatoCard(
        title = "Volledige laadgeschiedenis",
        backgroundColor = Color.aqua.copy(alpha = 0.15f),
        contentColor = Color.aqua,
        onButtonClick = onCardClicked,
        onClick = onCardClicked,
        modifier = modifier,
    ) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp)) {
            Text(
                text = "Laadgeschiedenis",
                color = Color.ash,
                style = TextStyle.title14,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            // A null or empty session list leaves only the heading, with no rows and no dividers.
            uiState.chargingSessions
                ?.takeIf { it.isNotEmpty() }
                ?.let { chargingSessions ->
                    // Show at most showNumberOfSessions rows, with dividers only between rows
                    for ((index, session) in chargingSessions.withIndex()) {
                        // The trailing lambda is the row's click handler, and it passes along the
                        // session for this row.
                        ChargingSessionRow(chargingSession = session) {
                            onItemClicked(session)
                        }
                        // The check runs after the row is drawn, so at least one row always
                        // appears, even if showNumberOfSessions is 0. With 5 sessions and a limit
                        // of 3, the check is false at indexes 0 and 1, which draw dividers. At
                        // index 2, 3 >= 3 breaks the loop, giving 3 rows and 2 dividers.
                        val lastOrShowLimitHit =
                            index + 1 >= chargingSessions.size || index + 1 >= showNumberOfSessions
                        if (!lastOrShowLimitHit) {
                            Divider(
                                color = Color.aluminium,
                                thickness = 0.5.dp,
                                startIndent = 40.dp
                            )
                        } else {
                            break
                        }
                    }
                }
        }
    }
}

/**
 * DateTime.now() is evaluated once, when this top-level property is initialized. The start times
 * therefore sit 6, 26 and 56 hours before that moment.
 */
private val mockSessions = listOf(
    ChargingSession(
        id = "",
        status = ChargingSessionStatusEnum.complete,
        startDate = DateTime.now().minusHours(6),
        endDate = null,
        isManaged = true,
        powerCharged = 3,
        costs = BigDecimal(5.23),
    ),
    ChargingSession(
        id = "",
        status = ChargingSessionStatusEnum.complete,
        startDate = DateTime.now().minusHours(26),
        endDate = null,
        isManaged = false,
        powerCharged = 3,
        costs = BigDecimal(5.23),
    ),
    ChargingSession(
        id = "",
        status = ChargingSessionStatusEnum.complete,
        startDate = DateTime.now().minusHours(56),
        endDate = null,
        isManaged = true,
        powerCharged = 3,
        costs = BigDecimal(5.23),
    )
)
