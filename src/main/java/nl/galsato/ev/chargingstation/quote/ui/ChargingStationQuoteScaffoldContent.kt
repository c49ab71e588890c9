/*
 * Lays out a quote step page whose top bar scrolls away with the content rather than staying
 * pinned.
 */
package nl.galsato.ev.chargingstation.quote.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.galsato.ev.EVModule

/**
 * The scaffold's page: the top bar with the title, then the step content, scrolling together and
 * kept clear of the keyboard and the navigation bar.
 */
@Composable
internal fun ChargingStationQuoteScaffoldContent(
    title: String,
    onBackClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Insets are applied before verticalScroll, so the scrolling viewport itself stops above the
    // navigation bar and the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()
            .verticalScroll(rememberScrollState()),
    ) {
        GALSATOTopAppBar(title = title, onBackClicked = onBackClicked)
        // widthIn comes before fillMaxWidth, so the cap wins on wide screens while narrower
        // screens fill the width. The 16.dp padding sits inside the capped width, and align
        // centres the result.
        Column(
            modifier = Modifier
                .widthIn(max = EVModule.maxWidth)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            content = content,
        )
    }
}
