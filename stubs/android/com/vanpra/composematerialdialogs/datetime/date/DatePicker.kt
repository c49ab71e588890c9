// Stand-in for the date picker of compose-material-dialogs (see MaterialDialog.kt): a month grid
// in which only allowed dates can be picked; the dialog's positive button hands the picked date on.
package com.vanpra.composematerialdialogs.datetime.date

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vanpra.composematerialdialogs.MaterialDialogScope
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class DatePickerColors(val headerBackgroundColor: Color, val dateActiveBackgroundColor: Color)

object DatePickerDefaults {
    fun colors(
        headerBackgroundColor: Color = Color(0xFF6200EE),
        dateActiveBackgroundColor: Color = Color(0xFF6200EE),
    ) = DatePickerColors(headerBackgroundColor, dateActiveBackgroundColor)
}

@Composable
fun MaterialDialogScope.datepicker(
    initialDate: LocalDate = LocalDate.now(),
    title: String = "SELECT DATE",
    colors: DatePickerColors = DatePickerDefaults.colors(),
    allowedDateValidator: (LocalDate) -> Boolean = { true },
    locale: Locale = Locale.getDefault(),
    onDateChange: (LocalDate) -> Unit = {}
) {
    var selected by remember { mutableStateOf(initialDate) }
    var month by remember { mutableStateOf(initialDate.withDayOfMonth(1)) }
    // The picked date reaches onDateChange only when the positive button is pressed; the library's
    // datepicker does this by default but can also report each pick at once through its
    // waitForPositiveButton parameter, which this stub does not have.
    SideEffect { setPositiveAction("datepicker") { onDateChange(selected) } }

    Column {
        Column(Modifier.fillMaxWidth().background(colors.headerBackgroundColor).padding(16.dp)) {
            Text(title, color = Color.White)
            Text(selected.toString(), color = Color.White)
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Months can be paged back and forward without limit here, unlike the library, whose
            // yearRange parameter bounds the years that can be shown.
            TextButton(onClick = { month = month.minusMonths(1) }) { Text("<") }
            Text(
                "${month.month.getDisplayName(TextStyle.FULL, locale)} ${month.year}",
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = { month = month.plusMonths(1) }) { Text(">") }
        }
        // Weeks start on Monday; leading cells before the first day stay empty.
        val offset = month.dayOfWeek.value - 1
        val cells = List(offset) { null } + (1..month.lengthOfMonth()).map { month.withDayOfMonth(it) }
        cells.chunked(7).forEach { week ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                week.forEach { date ->
                    val allowed = date != null && allowedDateValidator(date)
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(if (date == selected) colors.dateActiveBackgroundColor else Color.Transparent, CircleShape)
                            .clickable(enabled = allowed) { if (date != null) selected = date },
                        contentAlignment = Alignment.Center
                    ) {
                        if (date != null) {
                            Text(
                                "${date.dayOfMonth}",
                                color = when {
                                    date == selected -> Color.White
                                    allowed -> Color.Black
                                    else -> Color.LightGray
                                }
                            )
                        }
                    }
                }
                repeat(7 - week.size) { Box(Modifier.size(36.dp)) }
            }
        }
    }
}
