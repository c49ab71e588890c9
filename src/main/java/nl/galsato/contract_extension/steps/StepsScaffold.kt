/*
 * Provides the page frame shared by the extension steps. StepsScaffold draws a scrolling page with
 * a gradient band, a toolbar, a title and the caller's content. StepsToolbar places the back
 * button, the step indicator and the finish link. Callers choose which controls appear by passing
 * or leaving out onBack and onFinish and by setting showStepCounter. A caller can supply the
 * scroll state to keep hold of the page position.
 */
package nl.galsato.contract_extension.steps

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.headerNavigationMedium
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title24
import nl.galsato.compose.wizard.StepIndicator
import nl.galsato.contract_extension.R

/**
 * The outer Box scrolls. The 380dp gradient is its first child, so it is drawn behind the content
 * column and scrolls away with the page. The column is capped at 512dp and centred by TopCenter.
 */
@Composable
fun StepsScaffold(
    modifier: Modifier = Modifier,
    title: String,
    totalSteps: Int,
    currentStep: Int,
    showStepCounter: Boolean = true,
    scrollState: ScrollState = rememberScrollState(),
    onBack: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .navigationBarsPadding()
            .imePadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(380.dp)
                .background(Gradients.lightBlueGradient)
        )

        Column(
            modifier = Modifier
                .widthIn(max = 512.dp)
                .fillMaxWidth()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title follows the toolbar with 16dp side and bottom padding. The content then
            // runs in the column's ColumnScope, so callers can use column alignment and weights.
            StepsToolbar(
                totalSteps = totalSteps,
                currentStep = currentStep,
                showStepCounter = showStepCounter,
                onBack = onBack,
                onFinish = onFinish

            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                text = title,
                color = Color.night,
                style = TextStyle.title24,
            )

            content()
        }
    }
}

/**
 * All controls share one Box. The transparent, flat TopAppBar gives the back button at the start,
 * the step indicator is centred over it, and the finish link is aligned to the end. A null onBack
 * or onFinish leaves that control out.
 */
@Composable
fun StepsToolbar(
    modifier: Modifier = Modifier,
    totalSteps : Int,
    currentStep : Int,
    showStepCounter: Boolean = true,
    onBack: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
){
    Box(
        modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            TopAppBar(
                title = {},
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    onBack?.let {
                        IconButton(
                            onClick = { it() },
                        ) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null,
                            )
                        }
                    }
                },
                backgroundColor = Color.Transparent,
                elevation = 0.dp
            )
            // The step numbers are passed through unchecked. ConfirmStep uses step 2 of 2 and
            // OffersStep step 1 of 2.
            if(showStepCounter) {
                StepIndicator(totalSteps, currentStep)
            }
            onFinish?.let {
                Text(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { it() },
                    text = stringResource(R.string.step_finish_button),
                    color = Color.aqua,
                    style = TextStyle.headerNavigationMedium,
                )
            }
        }
}


/**
 * Shows step 1 of 3 with a back button, no finish link and empty content.
 */
@Preview
@Composable
fun PreviewStepsScaffold() {
    StepsScaffold(
        title = "Tijd om te verlengen",
        totalSteps = 3,
        currentStep = 1,
        onBack = {},
        content = {},
    )

}
