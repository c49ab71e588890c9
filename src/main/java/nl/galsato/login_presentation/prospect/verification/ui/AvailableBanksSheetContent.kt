/*
 * Draws a bank picker: a fixed grey heading row above a scrollable area that shows either a
 * spinner or one tappable row per bank. The composable holds no state of its own besides the
 * scroll position, so the caller owns the loading flag and the bank list and decides what happens
 * when a bank is tapped. A preview at the end renders it with two sample banks.
 */
package nl.galsato.login_presentation.prospect.verification.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.lightGrey
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.login_domain.model.AvailableBank

@Composable
fun AvailableBanksSheetContent(
    loading: Boolean,
    banks: List<AvailableBank>,
    onSelectBank: (AvailableBank) -> Unit,
) {
    // The background is applied before navigationBarsPadding, so the snow colour also fills the
    // padded strip behind the system navigation bar.
    Column(
        modifier = Modifier
            .background(Color.snow)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Titel container
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.lightGrey)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The heading is a fixed literal, so it reads the same whatever the loading state or
            // list contents.
            Text(
                text = "Selecteer een bank",
                style = TextStyle.title14,
                color = Color.ash,
            )
        }
        // Only this inner column scrolls, so the heading row stays in place while a long bank list
        // moves beneath it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Loading wins: while it is true no bank rows are drawn even if the list already has
            // entries; an empty list with loading false leaves only the heading.
            if (!loading) {
                // Rows follow list order and a repeated entry gets its own row; clickable comes
                // before padding, so the whole padded row responds and hands that row's bank to
                // onSelectBank.
                banks.forEach { bank ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { onSelectBank(bank) })
                            .padding(horizontal = 16.dp, vertical = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = bank.name,
                            style = TextStyle.bodyLargeRegular,
                            color = Color.night,
                        )
                    }
                }
            } else {
                // The spinner is centred horizontally and its 40dp top padding places it below the
                // heading.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(top = 40.dp)
                    )
                }
            }
        }
    }
}

/**
 * Loading is false here, so the preview shows the two bank rows instead of the spinner, and taps
 * do nothing.
 */
@Preview(showBackground = true)
@Composable
fun AvailableBanksSheetContentPreview() {
    GALSATOTheme {
        AvailableBanksSheetContent(
            loading = false,
            banks = listOf(
                AvailableBank("Bank1", "https://images.example/image/two"),
                AvailableBank("Bank2", "https://images.example/image/three")
            ),
            onSelectBank = {},
        )
    }
}
