/*
 * Renders one entry of the charging history list as a tappable row with a charger icon, a date
 * title, an energy-and-cost line and, for some sessions, a gold earnings badge. ChargingSessionRow
 * builds the layout and passes the text work to the private helpers getSessionDateTitle and
 * getSessionChargingDetails, which read ChargingSession fields and return plain strings. The badge
 * and the cost suffix both require isManaged to be exactly true, so a null flag is treated like an
 * unmanaged session.
 */
package nl.galsato.engieplus.presentation.smart_charging.history.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import java.math.BigDecimal
import java.util.Locale

import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.chapter
import nl.galsato.compose.ui.theme.gold
import nl.galsato.compose.ui.theme.night
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.use_case.ShortMonthFormatter
import nl.galsato.shared.C

@Composable
fun ChargingSessionRow(
    chargingSession: ChargingSession,
    onClick: () -> Unit,
) {
    // Remembered so the clickable keeps one interaction source across recompositions, which lets
    // the ripple track a single press state.
    val interactionSource  = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(vertical = 10.dp)
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only isManaged equal to true picks the home marker; both false and null fall through to
        // the unmanaged marker.
        Image(
            painter = when (chargingSession.isManaged) {
                true -> painterResource(R.drawable.ic_marker_charger_home)
                else -> painterResource(R.drawable.ic_marker_charger_unmanaged)
            },

            contentDescription = "charger",
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
                .align(Alignment.CenterVertically)
        )

        // The weight of 1f gives the text column all width left over after the icon and the
        // optional badge, which pushes the badge to the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                getSessionDateTitle(chargingSession),
                color = Color.night,
                style = TextStyle.bodyLargeRegular
            )

            Text(
                getSessionChargingDetails(chargingSession),
                modifier = Modifier.padding(top = 4.dp),
                color = Color.ash,
                style = TextStyle.bodySmallRegular
            )
        }

        // Null earnings count as zero, so the badge shows only for a managed session whose
        // earnings are strictly above zero.
        if (chargingSession.isManaged == true && (chargingSession.earnings ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
            Row(
                modifier = Modifier
                    .background(
                        brush = Gradients.goldGradientLight,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(3.dp)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_earned),
                    contentDescription = "earned",
                )
                // Sets exactly two fraction digits on the shared C.NUMBER_FORMAT before
                // formatting, so earnings of 1.5 render as a plus sign followed by 1.50 in that
                // format's separators.
                Text(
                    text = "+${C.NUMBER_FORMAT.apply {
                        minimumFractionDigits = 2
                        maximumFractionDigits = 2
                    }.format(chargingSession.earnings)}",
                    modifier = Modifier.padding(horizontal = 6.dp),
                    color = Color.gold,
                    style = TextStyle.chapter
                )
            }
        }
    }
}

/**
 * Formats the start date with the Dutch locale as the abbreviated weekday, the day number and the
 * text from ShortMonthFormatter, then uppercases the first character using the default locale.
 */
private fun getSessionDateTitle(session: ChargingSession): String {
    val locale = Locale("nl", "NL")
    val day = session.startDate?.let { startDate ->
        // Month name is inserted as a quoted literal so the date pattern leaves it untouched
        startDate.toString("E d '${ShortMonthFormatter(startDate)}'", locale)
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
    // Falls back to an empty title when startDate is null.
    return day ?: ""
}

private fun getSessionChargingDetails(session: ChargingSession): String {
    // Fixes the shared C.CURRENCY_FORMAT to two fraction digits so costs always show cents.
    val currencyFormat = C.CURRENCY_FORMAT.apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    // The cost suffix is added only for a managed session with known costs. For example,
    // powerCharged 12.5 with no costs yields "12.5 kWh", and with costs it also gets " · " plus
    // the formatted amount.
    val costs = if (session.isManaged == true && session.costs != null)
        " · ${currencyFormat.format(session.costs)}"
    else ""
    // powerCharged is inserted through its own string form, with no number formatting applied.
    return "${session.powerCharged} kWh$costs"
}
