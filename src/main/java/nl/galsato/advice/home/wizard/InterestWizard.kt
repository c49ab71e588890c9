/*
 * Shows a screen where the user picks interest areas and saves them through
 * InterestWizardViewModel, which holds all the shared state: interestAreas, selectedInterestAreas,
 * isSavingInterests and isIntroduction. InterestWizard places the title, the description and a
 * selection grid inside WizardContainer's scrolling box, and lays a save button over it, pinned to
 * the bottom. When the composable first appears, a LaunchedEffect asks the view model to apply a
 * default opt-in. On tap, the button copies the grid's selection into the interest area objects
 * and saves them, and it calls onDoneClicked only if the save succeeds.
 */
package nl.galsato.advice.home.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.galsato.advice.R
import nl.galsato.advice.views.InterestsAreasGrid
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOTopAppBar
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.eco
import nl.galsato.compose.ui.theme.snow

@Suppress("FunctionNaming")
@Composable
fun InterestWizard(
    viewModel: InterestWizardViewModel,
    title: String,
    description: String,
    onDoneClicked: () -> Unit,
) {
    // The close icon is supplied only when this is not the introduction. Closing calls the same
    // onDoneClicked as a successful save.
    WizardContainer(isIntroduction = viewModel.isIntroduction, onCloseClicked = onDoneClicked) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = Color.snow,
                    fontSize = 24.sp,
                    fontFamily = ClanProFont.medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp,
                ),
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(top = 16.dp),
                style = TextStyle(
                    color = Color.snow,
                    fontSize = 16.sp,
                    fontFamily = ClanProFont.news,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                ),
            )

            val interestAreas = viewModel.interestAreas
            // The grid works only with description strings, so both selection and the later
            // isInterested copy are keyed by description. Two areas with the same description
            // would share one selected state.
            val descriptions = interestAreas.map { it.description }

            InterestsAreasGrid(
                interests = descriptions,
                selectedInterests = viewModel.selectedInterestAreas,
                modifier = Modifier.padding(top = 24.dp),
                onSelectedInterestChanged = {
                    viewModel.toggleInterest(it)
                },
            )
            // This leaves scroll room so that the last grid rows can move above the button, which
            // is drawn on top of this content rather than after it.
            Spacer(modifier = Modifier.height(100.dp))
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // This Box comes after WizardContainer, so it draws over it. With fillMaxSize and
    // BottomCenter, the button stays at the screen bottom while the content scrolls underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        GALSATOButton(
            modifier = Modifier
                .widthIn(max = 512.dp)
                .padding(bottom = 50.dp)
                .padding(horizontal = 16.dp),
            onClick = {
                coroutineScope.launch {
                    val interestAreas = viewModel.interestAreas
                    interestAreas.forEach {
                        // Every area is written, not only the selected ones. An area that was
                        // deselected ends up with isInterested = false before the save.
                        it.isInterested = viewModel.selectedInterestAreas.contains(it.description)
                    }
                    // Navigation happens only once the save succeeded; after a failure the wizard
                    // stays open with the choices, and the button can be tapped again.
                    if (viewModel.saveAreaOfInterests(interestAreas)) onDoneClicked()
                }
            },
            text = stringResource(id = R.string.interest_wizard_button),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.snow, contentColor = Color.eco),
            isLoading = viewModel.isSavingInterests,
        )
    }

    // The key is constant, so the effect runs once each time the screen enters composition and is
    // not restarted by recomposition.
    LaunchedEffect(true) {
        val interestAreas = viewModel.interestAreas
        try {
            viewModel.defaultOptInInterestAreas(interestAreas)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the screen still stops the coroutine; only
            // other failures are swallowed below.
            throw e
        } catch (e: Exception) {
            // The default opt-in stays unsaved; the wizard remains usable.
        }
    }
}

/**
 * This wraps the wizard content in a full-size gradient box that scrolls as one piece. The header
 * image, the top bar and the content column are stacked in that box.
 */
@Composable
private fun WizardContainer(
    isIntroduction: Boolean,
    onCloseClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = Brush.horizontalGradient(listOf(Color(0xFF71C496), Color(0xFF0A8479))))
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopCenter,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_advice_header),
            contentDescription = null,
            modifier = Modifier
                .height(265.dp)
                .statusBarsPadding(),
            contentScale = ContentScale.Crop,
        )

        // The top bar has an empty title and a transparent background, so only its icon shows over
        // the header image.
        GALSATOTopAppBar(
            modifier = Modifier.statusBarsPadding(),
            onBack = onCloseClicked,
            title = "",
            backgroundColor = Color.Transparent,
            contentTint = Color.White,
            icon = if (!isIntroduction) Icons.Filled.Close else null,
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 140.dp)
                .widthIn(max = 512.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@Composable
@Preview(widthDp = 400)
fun InterestWizardScreenPreview() {
    // viewModel() creates the instance through the default factory, and the preview passes empty
    // title and description strings.
    val viewModel: InterestWizardViewModel = viewModel()

    InterestWizard(
        viewModel = viewModel,
        title = "",
        description = "",
        onDoneClicked = {},
    )
}

@Composable
@Preview(name = "Tablet", widthDp = 800, heightDp = 800)
fun InterestWizardScreenTabletPreview() {
    val viewModel: InterestWizardViewModel = viewModel()

    InterestWizard(
        viewModel = viewModel,
        title = "",
        description = "",
        onDoneClicked = {},
    )
}
