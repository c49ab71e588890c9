/*
 * Shows a terms page whose body follows a RequestState holding HTML text. TermsScreen always draws
 * a back bar, then shows a spinner, an error message or a WebView depending on the state. The
 * caller does the loading and passes each new state in, while the screen only renders it and
 * reports back presses through onBack.
 */
package nl.galsato.contract_extension.terms

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.snow
import nl.galsato.shared.RequestState

@Composable
fun TermsScreen(
    termsState: RequestState<String>,
    onBack: () -> Unit,
) {
    // System bar padding keeps the bar and content clear of the status and navigation bars, and
    // the snow background fills the rest.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(Color.snow),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is empty, so the flat bar only carries the aqua back button.
        TopAppBar(
            title = { Text("") },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                IconButton(onClick = { onBack() }) {
                    Icon(Icons.AutoMirrored.Default.ArrowBack, "Terug")
                }
            },
            backgroundColor = Color.snow,
            contentColor = Color.aqua,
            elevation = 0.dp,
        )
        // Idle and any other state draw nothing, leaving just the bar; the when runs only for its
        // drawing, so its null results are discarded.
        when (termsState) {
            is RequestState.Error -> TermsLoadingError()
            RequestState.Idle -> null
            RequestState.Loading -> TermsLoading()
            is RequestState.Success -> TermsContent(termsState.data)
            else -> null
        }
    }
}

@Composable
fun TermsLoadingError() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            "Het lukte niet om de voorwaarden te laden. Probeer het later nog eens.",
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Composable
fun TermsLoading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.aqua)
    }
}

@Composable
fun TermsContent(html: String) {
    // The HTML is loaded inside factory, which runs when the view is first created, so the page
    // shown is the string passed at that point.
    AndroidView(
        factory = { webViewContext ->
            WebView(webViewContext).apply {
                settings.javaScriptEnabled = true
                // A base URL lets relative links in the HTML resolve against it; the two nulls
                // leave encoding and history URL to WebView's defaults.
                loadDataWithBaseURL(
                    "https://gateway.example/",
                    html,
                    "text/html",
                    null,
                    null,
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}

@Preview
@Composable
fun TermsLoadingPreview() {
    TermsScreen(
        termsState = RequestState.Loading,
        onBack = {},
    )
}

@Preview
@Composable
fun TermsReadyPreview() {
    TermsScreen(
        termsState = RequestState.Success("<html><body><h1>Hi webview</h1></body></html>"),
        onBack = {},
    )
}

@Preview
@Composable
fun TermsErrorPreview() {
    // Error needs no arguments here because the error view shows a fixed message.
    TermsScreen(
        termsState = RequestState.Error(),
        onBack = {},
    )
}
