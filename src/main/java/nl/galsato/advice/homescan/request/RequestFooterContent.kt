/*
 * Builds the request footer and gives its submit action a SubmitRequestClick, which uses this
 * composition's coroutine scope and context.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

@ExperimentalMaterialApi
@Composable
internal fun RequestFooterContent(
    viewModel: HomeScanRequestViewModel,
    onTermsClicked: () -> Unit,
    onProductTermsClicked: () -> Unit,
    navigateToSuccess: () -> Unit,
) {
    // This scope belongs to the composition, so a pending submit is cancelled if the footer leaves
    // the screen.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    RequestFooter(
        viewModel,
        onTermsClicked,
        onProductTermsClicked,
        SubmitRequestClick(coroutineScope, viewModel, navigateToSuccess, context),
    )
}
