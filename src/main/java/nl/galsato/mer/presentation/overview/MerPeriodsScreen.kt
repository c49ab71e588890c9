/*
 * Shows a screen of monthly report periods grouped under year headings, with a back button and a
 * per-row loading indicator. MerPeriodsScreen takes the items and the loading id from its UI state
 * and passes them to MerPeriodsContent. That function tints the status bar, flattens the items
 * into a list of year-header and period rows, and lays them out lazily. Each period row reports
 * taps through onPeriodClicked, and the caller marks a row as busy by feeding back its id as
 * loadingPeriodId. Grouping compares each item only with the one before it, so items should arrive
 * ordered by startDate.
 */
package nl.galsato.mer.presentation.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.headerNavigationMedium
import nl.galsato.compose.ui.theme.subtitle12
import nl.galsato.mer.presentation.monthName
import nl.galsato.shared.persistance.entities.MerItem

@Composable
fun MerPeriodsScreen(
    uiState: MerPeriodsUiState,
    onBackClicked: () -> Unit,
    onPeriodClicked: (MerItem) -> Unit,
) {
    MerPeriodsContent(uiState.merItems, onBackClicked, onPeriodClicked,uiState.loadingPeriodId)
}

@Composable
fun MerPeriodsContent(
    merItems: List<MerItem>,
    onBackClicked: () -> Unit,
    onPeriodClicked: (MerItem) -> Unit,
    loadingPeriodId: String? = null,
) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the aqua status bar colour is applied
    // again on each recomposition, not just once.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = Color.aqua,
            darkIcons = false,
        )
    }

    // The inset paddings keep the content clear of the status bar, the navigation bar and the
    // on-screen keyboard.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .navigationBarsPadding()
            .imePadding()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = {
                Text("Maandelijks energierapport", style = TextStyle.headerNavigationMedium)
            },
            navigationIcon = {
                IconButton(onClick = onBackClicked) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_left),
                        contentDescription = "Back",
                        tint = Color.gunMetal
                    )
                }
            },
            backgroundColor = Color.aqua,
            elevation = 0.dp
        )

        Spacer(modifier = Modifier.height(16.dp))

        // This list is rebuilt on every recomposition because it is not remembered.
        val rowItems = mutableListOf<MerRowItem>()
        var currentYear = ""

        // Insert a year header before the first period of each year
        merItems.forEach { merItem ->
            val year = merItem.startDate.substring(0, 4)
            // A header is added whenever the year differs from the previous item's year. For
            // 2025-01, 2025-02, 2024-12 this gives headers 2025 and 2024, which makes five rows
            // for three items. Unsorted input such as 2025, 2024, 2025 shows "2025" twice.
            if (year != currentYear) {
                currentYear = year
                rowItems.add(MerRowItem(isYearLabel = true, yearTitle = year))
            }
            // Every item whose id equals loadingPeriodId gets the spinner. With the default null,
            // normally no row does.
            rowItems.add(
                MerRowItem(
                    merItem = merItem,
                    isLoading = merItem.id == loadingPeriodId
                )
            )
        }

        LazyColumn {
            // Rows are addressed by position without keys, so inserting a header shifts the
            // identity of every row after it.
            items(rowItems.size) { index ->
                val rowItem = rowItems[index]
                if (rowItem.isYearLabel) {
                    MerPeriodYearLabel(rowItem.yearTitle)
                } else {
                    // The !! is safe here because every row built above without the header flag
                    // was given a merItem.
                    MerPeriodRow(rowItem.merItem!!, rowItem.isLoading, onPeriodClicked)
                }
            }
        }
    }
}

@Composable
fun MerPeriodYearLabel(title: String) {
    // The header uses the same 58dp height as a period row, so headings and periods line up.
    Row(
        modifier = Modifier
            .height(58.dp)
            .background(color = MaterialTheme.colors.background)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = title,
            color = Color.aqua,
            style = TextStyle.subtitle12
        )
    }
}

@Composable
fun MerPeriodRow(merItem: MerItem, loading: Boolean = false, onClick: (MerItem) -> Unit) {
    // The clickable modifier comes after the padding, so the 16dp start padding is not part of the
    // tap area. The row stays clickable while its spinner is showing.
    Column(
        modifier = Modifier.height(58.dp)
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background)
            .padding(start = 16.dp)
            .clickable { onClick(merItem) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight gives this row the height left over after the 0.5dp divider, which is 57.5dp
        // of the 58dp.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weighted title takes the spare width, which pushes "PDF" and the icon to the end
            // of the row.
            Text(
                text = "Periode ${merItem.monthName}",
                modifier = Modifier.weight(1f),
                color = Color.gunMetal,
                style = TextStyle.bodyLargeRegular
            )
            Text(
                text = "PDF",
                color = Color.gunMetal,
                style = TextStyle.subtitle12
            )
            // The spinner and the paperclip use the same padding and 22dp size, so switching
            // between them does not move the other content.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(horizontal = 16.dp).size(22.dp),
                    color = Color.gunMetal,
                    strokeWidth = 3.dp
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_paperclip_horizontal),
                    contentDescription = "Attachment",
                    modifier = Modifier.padding(horizontal = 16.dp).size(22.dp),
                    tint = Color.gunMetal
                )
            }
        }
        Spacer(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(Color.ash)
        )
    }
}

/**
 * Both sample items are from 2025, so the preview shows one "2025" header and then two period
 * rows. No loading id is passed, so both rows show the paperclip.
 */
@Preview
@Composable
fun MerPeriodsPreview() {
    GALSATOTheme {
        MerPeriodsContent(
            merItems = listOf(
                MerItem(
                    startDate = "2025-01-01",
                    id = "1"
                ),
                MerItem(
                    startDate = "2025-02-01",
                    id = "2"
                )
            ),
            onBackClicked = {},
            onPeriodClicked = {},
        )
    }
}
