/*
 * Builds one summary row for a group of charging sessions. The month label comes from the first
 * session's start date, and the totals come from all sessions. Charged energy, costs and earnings
 * are summed in three separate passes, with null fields counted as zero. The left column shows the
 * month and a "kWh · cost" line. A gold earnings badge appears on the right only when total
 * earnings are above zero. Both amounts use shared formatters from C, whose fraction digits are
 * set to two here before they are used.
 */
package nl.galsato.engieplus.presentation.smart_charging.history.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import nl.galsato.shared.C

@Composable
fun ChargingSessionMonthRow(
    chargingSessions: List<ChargingSession>
) {
    // first() throws on an empty list, so callers must pass at least one session. A null start
    // date gives an empty month label.
    val startDate = chargingSessions.first().startDate
    var month = startDate?.toString("MMMM") ?: ""

    // Sums
    var totalKwh = 0
    // A null powerCharged adds zero, so sessions with 12 and null give "12 kWh". The sum is an
    // Int, so energy stays whole.
    for (session in chargingSessions) {
        totalKwh += session.powerCharged ?: 0
    }

    var totalCosts: BigDecimal = BigDecimal.valueOf(0L)
    for (session in chargingSessions) {
        totalCosts = totalCosts.add(session.costs ?: BigDecimal.ZERO)
    }

    // These setters change the shared formatter object itself, so the two-digit setting stays in
    // effect for every later use of C.CURRENCY_FORMAT.
    C.CURRENCY_FORMAT.minimumFractionDigits = 2
    C.CURRENCY_FORMAT.maximumFractionDigits = 2

    var totalEarnings: BigDecimal = BigDecimal.valueOf(0L)
    for (session in chargingSessions) {
        totalEarnings = totalEarnings.add(session.earnings ?: BigDecimal.ZERO)
    }

    Row(
        modifier = Modifier
            .padding(vertical = 10.dp)
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Month starts with capital letter
            if (month.isNotEmpty()) {
                // Only the first character is uppercased, using Locale.ROOT rather than the device
                // locale, so "march" becomes "March". The isNotEmpty check keeps substring from
                // failing on an empty label.
                month = month.substring(0, 1).uppercase(Locale.ROOT) + month.substring(1)
            }
            Text(
                text = month,
                color = Color.night,
                style = TextStyle.bodyLargeRegular
            )
            Text(
                text = "$totalKwh kWh · ${C.CURRENCY_FORMAT.format(totalCosts)}",
                modifier = Modifier.padding(top = 4.dp),
                color = Color.ash,
                style = TextStyle.bodySmallRegular
            )
        }

        // The > comparison uses compareTo, which ignores scale, so 0.00 counts as zero. A zero or
        // negative total, including one where every earnings value is null, hides the badge.
        if (totalEarnings > BigDecimal.ZERO) {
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
                    painter = painterResource(id = R.drawable.ic_earned),
                    contentDescription = "earned"
                )
                // As with the currency formatter, these setters change shared state. The plus sign
                // is written by hand because the badge is shown only for totals above zero.
                C.NUMBER_FORMAT.minimumFractionDigits = 2
                C.NUMBER_FORMAT.maximumFractionDigits = 2
                Text(
                    text = "+${C.NUMBER_FORMAT.format(totalEarnings)}",
                    modifier = Modifier.padding(horizontal = 6.dp),
                    color = Color.gold,
                    style = TextStyle.chapter
                )
            }
        }
    }
}
