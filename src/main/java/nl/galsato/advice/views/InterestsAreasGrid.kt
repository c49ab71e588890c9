/*
 * Renders a wrapping row of pill-shaped chips, one per interest string, and reports taps through a
 * suspending callback. The grid marks each chip as checked when its string is in the selected
 * list, and passes the same tint and loading flags to every chip. Each chip keeps only its own
 * loading flag. Whether it is checked comes entirely from the caller, so a tap changes nothing on
 * screen until the caller updates the selected list.
 */
package nl.galsato.advice.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import nl.galsato.advice.R
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.eco
import nl.galsato.compose.ui.theme.snow

/**
 * Display list of interests as chips.
 * Items will be highlighted when they are checked
 *
 * @param interests all interests to show
 * @param selectedInterests interests shown as checked
 * @param onSelectedInterestChanged Unit callback, string parameter will be the updated interest
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InterestsAreasGrid(
    interests: List<String>,
    selectedInterests: List<String>,
    modifier: Modifier = Modifier,
    onSelectedInterestChanged: suspend (String) -> Unit,
    ecoTint: Boolean = false,
    longOperation: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp, alignment = Alignment.CenterHorizontally)
) {
    // Chips wrap onto new rows when they no longer fit the width, with 8.dp gaps both between
    // chips and between wrapped rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Top),
    ) {
        // Membership is tested with contains, so a duplicate string in interests draws two chips
        // that are both checked or both unchecked and report the same value.
        interests.forEach { interest ->

            InterestChip(
                interest = interest,
                selected = selectedInterests.contains(interest),
                ecoTint = ecoTint,
                longOperation = longOperation
            ) {
                // Only the interest text is forwarded, not the new checked value, so the caller
                // must decide whether to add or remove it.
                onSelectedInterestChanged(it)
            }
        }
    }
}

@Composable
fun InterestChip(
    interest: String,
    selected: Boolean,
    ecoTint: Boolean,
    longOperation: Boolean = false,
    onSelectionChanged: suspend (String)-> Unit
) {
    // This flag survives recomposition for this chip only, and it is set back to false once the
    // callback returns.
    var loading by remember{ mutableStateOf(false) }
    // The scope is tied to this chip's place in the composition, so a running callback is
    // cancelled if the chip leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Loading takes precedence and gives an aluminium fill. Otherwise a checked chip is filled
    // with the fixed tint or snow, chosen by ecoTint. An unchecked chip is transparent, so only
    // its border shows.
    Surface(
        color = if(!loading) {
            if (selected)
                if (ecoTint) Color(0xFFDDF1E6)
                else Color.snow
            else
                Color.Transparent
        } else Color.aluminium,
        shape = RoundedCornerShape(100.dp),
        elevation = if (selected && !ecoTint) 4.dp else 0.dp,
        border = if (!selected && !loading) BorderStroke(2.dp, if (ecoTint) Color(0xFFDDF1E6) else Color.snow)  else null,
    ) {
        // The toggle sits on the Row, so the whole 32.dp-high row is the touch target.
        Row(
            modifier = Modifier
                .toggleable(
                    value = selected,
                    onValueChange = {
                        coroutineScope.launch {
                            // Without longOperation the spinner never appears, even while the
                            // callback is suspended.
                            if (longOperation)
                                loading = true
                            onSelectionChanged( interest )
                            // This runs only after onSelectionChanged has finished, so the spinner
                            // covers the whole call.
                            loading = false
                        }
                    },
                )
                .height(32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While loading, a spinner replaces the check icon and the label turns ash.
            if (!loading) {
                Image(
                    modifier = Modifier.padding(start = 6.dp, top = 4.dp, bottom = 4.dp),
                    painter = painterResource(
                        if (selected) R.drawable.ic_check_circle_mini_green
                        else R.drawable.ic_check_circle_mini_unchecked
                    ),
                    contentDescription = null,
                    colorFilter = if (!selected) {
                        // The unchecked icon is tinted to match the border colour, while the
                        // checked icon keeps its own colours.
                        ColorFilter.tint(if (ecoTint) Color(0xFFDDF1E6) else Color.snow)
                    } else null
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 6.dp, end = 4.dp, bottom = 6.dp)
                        .size(18.dp),
                    color = Color.ash,
                    strokeWidth = 2.dp
                )
            }
            Text(
                modifier = Modifier.padding(start = 8.dp, end = 12.dp),
                style = TextStyle(
                    color = if (!loading) {
                        // With ecoTint the label is eco whether or not the chip is checked.
                        // Without it, only checked chips use eco, and unchecked ones use snow.
                        if (selected || ecoTint) Color.eco else Color.snow
                    } else Color.ash,
                    fontSize = 14.sp,
                    fontFamily = ClanProFont.medium,
                    lineHeight = 24.sp,
                ),
                text = interest,
            )
        }
    }
}

/**
 * The preview shows five of six entries checked, and its empty callback means taps change nothing.
 */
@Preview
@Composable
fun InterestsAreasGridPreview() {
    InterestsAreasGrid(
        interests = listOf(
            "Energie opwekken",
            "Gasloos",
            "Isolatie",
            "Centrale verwarming",
            "Algemene tips",
            "Verlichting",
        ),
        selectedInterests = listOf(
            "Energie opwekken",
            "Gasloos",
            "Isolatie",
            "Algemene tips",
            "Verlichting",
        ),
        onSelectedInterestChanged = {

        },
    )
}
