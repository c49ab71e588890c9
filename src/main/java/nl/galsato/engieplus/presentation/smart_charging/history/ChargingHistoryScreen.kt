/*
 * Renders a charging history that can be shown per day or per month, switching on a toggle held in
 * local composable state. ChargingHistoryScreen reads the toggle and passes the session list from
 * the UI state to one of two grouping functions. Each function walks the list once and starts a
 * new titled card whenever a session's grouping key differs from the previous one, so grouping
 * follows list order and does not sort. The day view keys on toMonthYear of each start date and
 * shows one row per session. The month view keys on the year, then splits each year card again by
 * toMonthYear into one month row per run.
 */
package nl.galsato.engieplus.presentation.smart_charging.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATODetailScaffoldNoScroll
import nl.galsato.compose.GALSATOToggleButton
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.title14
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.presentation.smart_charging.history.ui.ChargingSessionMonthRow
import nl.galsato.engieplus.presentation.smart_charging.history.ui.ChargingSessionRow
import nl.galsato.shared.extensions.toMonthYear

@Composable
fun ChargingHistoryScreen(
    uiState: ChargingHistoryUiState,
    onBack: () -> Unit
) {
    GALSATODetailScaffoldNoScroll(
        title = "Laadgeschiedenis",
        onBackClicked = onBack
    ) {

        // The toggle stores the PeriodSelection title strings themselves, so the branch below
        // draws content only when the stored string equals one of those two titles. remember keeps
        // the choice across recompositions.
        var currentToggleState by remember { mutableStateOf(PeriodSelection.DAY.title) }

        GALSATOToggleButton(
            modifier = Modifier.padding(vertical = 8.dp),
            currentToggleState = currentToggleState,
            toggleStates = arrayListOf(PeriodSelection.DAY.title, PeriodSelection.MONTH.title),
            onToggleChange = { toggleState -> currentToggleState = toggleState },
            selectedBackgroundColor = Color.aqua,
            selectedTextColor = Color.ash,
            unselectedBackgroundColor = Color.White,
            unselectedTextColor = Color.haze
        )

        LazyColumn {
            item {
                // All grouped cards sit inside a single lazy item, so they are composed together
                // rather than one item at a time.
                if (currentToggleState == PeriodSelection.DAY.title) {
                    SessionsPerDay(uiState.chargingSessions)
                } else if (currentToggleState == PeriodSelection.MONTH.title) {
                    SessionsPerMonth(uiState.chargingSessions)
                }
            }
        }
    }
}

@Composable
fun SessionsPerDay(chargingSessions: List<ChargingSession>?) {
    // A null or empty list shows nothing.
    chargingSessions?.takeIf { it.isNotEmpty() }?.let { list ->
        var currentDate = list.first().startDate?.toMonthYear()
        val currentDateList = mutableListOf<ChargingSession>()

        // Only adjacent sessions share a card. For example, keys A, A, B, A give three cards
        // holding 2, 1 and 1 sessions. Adjacent sessions without a start date share a null key and
        // group together.
        list.forEach { session ->
            if (currentDate == session.startDate?.toMonthYear()) {
                currentDateList.add(session)
            } else {
                CardDaySessions(currentDate, currentDateList)
                currentDate = session.startDate?.toMonthYear()
                currentDateList.clear()
                currentDateList.add(session)
            }
        }
        // Emits the last run, which the loop never emits because it only emits a card when the key
        // changes.
        CardDaySessions(currentDate, currentDateList)
    }
}

@Composable
fun SessionsPerMonth(chargingSessions: List<ChargingSession>?) {
    chargingSessions?.takeIf { it.isNotEmpty() }?.let { list ->
        var currentYear = list.first().startDate?.toString("yyyy")
        val currentYearList = mutableListOf<ChargingSession>()

        list.forEach {
            if (currentYear == it.startDate?.toString("yyyy")) {
                currentYearList.add(it)
            } else {
                CardMonthSessions(currentYear, currentYearList)
                currentYear = it.startDate?.toString("yyyy")
                currentYearList.clear()
                currentYearList.add(it)
            }
        }
        CardMonthSessions(currentYear, currentYearList)
    }
}

@Composable
fun CardDaySessions(title: String?, chargingSessions: List<ChargingSession>) {
    // A null key from a missing start date gives an empty header.
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = title ?: "",
        style = TextStyle.title14,
        color = Color.ash
    )

    Card(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp
    ) {
        Column(modifier = Modifier.padding(start = 16.dp)) {
            chargingSessions.forEachIndexed { index, session ->
                ChargingSessionRow(chargingSession = session, onClick = { })
                // Dividers go only between rows. With three sessions, dividers follow indices 0
                // and 1, and none follows the last row.
                if (index + 1 < chargingSessions.size) {
                    Divider(color = Color.aluminium, thickness = 0.5.dp, startIndent = 40.dp)
                }
            }
        }
    }
}

@Composable
fun CardMonthSessions(title: String?, chargingSessions: List<ChargingSession>) {
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = title ?: "",
        style = TextStyle.title14,
        color = Color.ash
    )
    Card(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp
    ) {
        Column(modifier = Modifier.padding(start = 16.dp)) {
            // The list must be non-empty, because first() throws otherwise. SessionsPerMonth only
            // passes runs that hold at least one session.
            var currentDate = chargingSessions.first().startDate?.toMonthYear()
            val currentDateList = mutableListOf<ChargingSession>()
            chargingSessions.forEach { session ->
                if (currentDate == session.startDate?.toMonthYear()) {
                    currentDateList.add(session)
                } else {
                    // The divider is drawn before the next run starts, so the final run emitted
                    // after the loop has no divider beneath it.
                    ChargingSessionMonthRow(currentDateList)
                    Divider(color = Color.aluminium, thickness = 0.5.dp)
                    currentDate = session.startDate?.toMonthYear()
                    currentDateList.clear()
                    currentDateList.add(session)
                }
            }
            ChargingSessionMonthRow(currentDateList)
        }
    }
}

@Composable
@Preview
fun PreviewChargingHistoryScreen() {
    GALSATOTheme {
        // Previews the screen with a default-constructed UI state and a back action that does
        // nothing.
        ChargingHistoryScreen(uiState = ChargingHistoryUiState(), onBack = { })
    }
}
