/*
 * Lays out a full-screen white scan page whose caller-supplied content scrolls beneath an overlaid
 * header. The header is a dark-to-transparent gradient, a transparent top app bar and, for
 * multisite users, an address switcher. It reads two LiveData values from the view model as
 * Compose state, so it recomposes when the multisite flag or the active address changes. Back and
 * address clicks are forwarded to the caller's callbacks.
 */
package nl.galsato.advice.homescan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nl.galsato.advice.R
import nl.galsato.compose.AddressSwitcher
import nl.galsato.compose.GALSATOTopAppBar

/**
 * forceAddressSwitcherHidden lets a screen suppress the switcher even for multisite users; content
 * runs inside the scrolling Column, which is why it receives a ColumnScope receiver.
 */
@Composable
fun ScanScaffold(
    viewModel: IAnyAdviceViewModel,
    onBackClick: () -> Unit,
    onAddressClick: () -> Unit,
    forceAddressSwitcherHidden: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {

    // observeAsState yields null until the LiveData emits, so the switcher check below compares
    // with true and treats null the same as false.
    val isMultisite = viewModel.isMultisite.observeAsState()
    val activeAddress = viewModel.activeAddress.observeAsState()

    Box(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
            .navigationBarsPadding()

    ) {

        // Drawn first inside the Box, so the header Box declared after it sits on top and the
        // content scrolls underneath it.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            content()
        }

        Box(Modifier.wrapContentHeight().wrapContentWidth()) {
            // Gradient behind the transparent top app bar
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(128.dp)
                    .alpha(0.8f)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.Black, Color.Transparent
                            )
                        )
                    )
            )

            // Transparent background and white foreground so the bar shows the gradient behind it.
            GALSATOTopAppBar(
                Modifier.statusBarsPadding(),
                onBackClick,
                "",
                Color.Transparent, Color.White
            )

            if (isMultisite.value == true && !forceAddressSwitcherHidden) {
                // Falls back to the generic current-address label when there is no active address
                // yet, or when it has no address.
                val address = activeAddress.value?.address?.displayAddress()
                    ?: stringResource(R.string.label_current_address)
                AddressSwitcher(
                    Modifier.statusBarsPadding().align(Alignment.Center),
                    address,
                    onAddressClick
                )
            }
        }
    }
}
