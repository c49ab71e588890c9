/*
 * Renders the feedback-report form (header, explanatory text, description field, screenshot picker
 * and send button) from a CreateReportViewState, and reports every user input as a
 * CreateReportScreenAction through onAction. CreateReportScreen is the stateful entry point: it
 * collects the view model's uiState with lifecycle awareness and listens to its uiEvent stream to
 * show toasts. On success it also calls onReportSent. CreateReportScreenContent takes no view
 * model, so previews can render it with a default state. GALSATOScreenShotsElement shows either
 * one wide add button or a row of thumbnails, depending on whether any images are attached.
 */
package nl.galsato.feedback.presentation.create_report

import android.net.Uri
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.skydoves.landscapist.glide.GlideImage

import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.GALSATOScreenHeader
import nl.galsato.compose.GalsatoTextField
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.secondaryBackground
import nl.galsato.compose.ui.theme.sky
import nl.galsato.compose.ui.theme.title14
import nl.galsato.feedback.Bug
import nl.galsato.feedback.FeedbackMode
import nl.galsato.feedback.R

/**
 * Wires the view model to the stateless content. Navigation away after a successful send is left
 * to the caller through onReportSent.
 */
@Composable
fun CreateReportScreen(
    mode: FeedbackMode = Bug,
    viewModel: CreateReportViewModel,
    onAction: (CreateReportScreenAction) -> Unit,
    onReportSent: () -> Unit,
) {
    val isInPreview = LocalInspectionMode.current

    // In inspection mode the view model is never read and a default CreateReportViewState is
    // shown, so a preview does not depend on the view model's flows or events.
    if (isInPreview) {
        CreateReportScreenContent(
            feedbackMode = mode,
            state = CreateReportViewState(),
            onAction = onAction,
        )
    } else {
        val context = LocalContext.current
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The key is a constant, so collection starts once when the screen enters composition and
        // is cancelled when it leaves. Recomposition does not restart it, so each event received
        // while collecting is handled once here.
        LaunchedEffect(key1 = true) {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    // Only this message comes from a string resource and uses the short duration.
                    // The two send-result messages below are inline Dutch text shown for the long
                    // duration.
                    CreateReportEvent.NotOnline -> Toast.makeText(
                        context,
                        R.string.error_connection,
                        Toast.LENGTH_SHORT
                    ).show()

                    CreateReportEvent.ReportSendFailed -> Toast.makeText(
                        context,
                        "Het is niet gelukt jouw melding te versturen. Probeer het nog eens.",
                        Toast.LENGTH_LONG
                    ).show()

                    // The thank-you toast is shown before onReportSent. The toast belongs to the
                    // Android context, not to this composition, so it can remain visible if the
                    // caller navigates away.
                    CreateReportEvent.ReportSendSuccessfully -> {
                        Toast.makeText(
                            context,
                            "Bedankt voor je melding!",
                            Toast.LENGTH_LONG
                        ).show()
                        onReportSent()
                    }
                }
            }
        }

        CreateReportScreenContent(
            feedbackMode = mode,
            state = uiState,
            onAction = onAction
        )
    }
}

@Composable
fun CreateReportScreenContent(
    feedbackMode: FeedbackMode,
    state: CreateReportViewState,
    onAction: (CreateReportScreenAction) -> Unit,
) {
    // widthIn comes before fillMaxWidth, so the header fills the width only up to
    // constraintWidthMax. On a wider screen it stops at that cap and the parent column's
    // CenterHorizontally centres it.
    val fillWidthModifier = Modifier
        .widthIn(max = dimensionResource(id = nl.galsato.compose.R.dimen.constraintWidthMax))
        .fillMaxWidth()

    // The background is applied before the status, keyboard and navigation insets, so the surface
    // colour also covers those areas. imePadding keeps the fields above the keyboard, and
    // scrolling is applied inside all of that padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One shared modifier gives the body texts, the field, the screenshot element and the
        // footer items the same default size and padding.
        val mod = Modifier.applyDefaultSizeAndPadding()
        GALSATOScreenHeader(
            modifier = fillWidthModifier,
            title = stringResource(id = feedbackMode.title),
            onBackClicked = { onAction(CreateReportScreenAction.NavigateBack) }
        )
        Text(
            stringResource(id = feedbackMode.text),
            style = TextStyle.bodyLargeRegular,
            modifier = mod,
        )
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            stringResource(id = feedbackMode.descriptionTitle),
            modifier = mod,
            style = TextStyle.title14
        )
        // Every keystroke sends UpdateDescription and then ResetError. Any error from an earlier
        // send attempt therefore disappears as soon as the user edits the text. The field is
        // marked as an error only while descriptionError is non-null.
        GalsatoTextField(
            state.description,
            stringResource(id = feedbackMode.descriptionHint),
            mod,
            onValueChange = {
                onAction(CreateReportScreenAction.UpdateDescription(it))
                onAction(CreateReportScreenAction.ResetError)
            },
            isError = state.descriptionError != null,
            errorText = state.descriptionError
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text("Screenshots", modifier = mod, style = TextStyle.title14)
        Spacer(modifier = Modifier.height(16.dp))
        // The screenshot element only reports clicks. Picking and viewing images happen wherever
        // AddImage and ViewImage are handled, and the list shown comes back through state.images.
        GALSATOScreenShotsElement(
            modifier = mod,
            images = state.images,
            onAddImage = { onAction(CreateReportScreenAction.AddImage) },
            onImageClicked = {
                onAction(CreateReportScreenAction.ViewImage(it))
            }
        )
        Spacer(modifier = Modifier.weight(1f, fill = true))
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colors.secondaryBackground
                )
                .padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the word "contactgegevens" is coloured with the primary colour, so that it
            // looks like a link inside the paragraph.
            val annotatedString = buildAnnotatedString {
                append("Mogelijk nemen we naar aanleiding van je feedback contact met je op. Dit doen we door gebruik te maken van jouw ")
                withStyle(SpanStyle(color = MaterialTheme.colors.primary)) {
                    append("contactgegevens")
                }
                append(".")
            }
            // The click handler ignores the character offset it receives. Tapping anywhere in the
            // paragraph, not only the coloured word, sends ShowContactData.
            ClickableText(
                text = annotatedString,
                modifier = mod,
                style = TextStyle.bodyTinyRegular.copy(fontFamily = ClanProFont.book),
            ) {
                onAction(CreateReportScreenAction.ShowContactData)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The action carries the description and images as they are in the current state, so
            // the handler receives exactly what is on screen. While isBusy is true the button
            // shows its loading state.
            GALSATOButton(
                modifier = mod,
                onClick = {
                    onAction(CreateReportScreenAction.SendReport(state.description, state.images))
                },
                text = "Verstuur melding",
                colors = GALSATOOnSurfaceButtonColors(),
                isLoading = state.isBusy,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun GALSATOScreenShotsElement(
    modifier: Modifier = Modifier,
    images: List<Uri>,
    buttonText: String = "Screenshots toevoegen",
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.secondaryVariant,
        contentColor = MaterialTheme.colors.primary
    ),
    onAddImage: () -> Unit,
    onImageClicked: (Uri) -> Unit,
) {
    // With no images there is only the full-width add button. After the first image is added, the
    // same action moves to a square 88 dp tile at the start of the row.
    if (images.isEmpty()) {
        GALSATOButton(
            modifier = modifier,
            onClick = onAddImage,
            text = buttonText,
            colors = buttonColors,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp /* remove elevation*/
            ),
            endIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = "Add image",
                    tint = MaterialTheme.colors.primary
                )
            },
        )
    } else {
        // The list scrolls horizontally with 16 dp between tiles. The add tile is always first,
        // followed by one thumbnail per Uri in list order.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = modifier
        ) {
            item {
                IconButton(
                    onClick = onAddImage,
                    modifier = Modifier
                        .size(88.dp)
                        .background(Color.sky),
                ) {
                    // The button text is reused here as the icon's content description, because
                    // this tile shows no text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_plus),
                        contentDescription = buttonText,
                        tint = MaterialTheme.colors.primary
                    )
                }
            }
            items(images) {
                // Each thumbnail remembers its own interaction source, so its ripple state
                // survives recomposition instead of being recreated every frame.
                val interactionSource = remember { MutableInteractionSource() }
                // The image model lambda returns the item's Uri, and the thumbnail is cropped to
                // the same 88 dp square as the add tile. A click reports that same Uri to
                // onImageClicked.
                GlideImage(
                    imageModel = { it },
                    modifier = Modifier
                        .size(88.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            onClick = { onImageClicked(it) },
                        ),
                    previewPlaceholder = R.drawable.bg_bikes_solar_panels,
                )
            }
        }
    }
}

/**
 * Renders the stateless content in the Bug mode with an empty default state and a no-op action
 * handler, so no view model is needed.
 */
@DevicesPreviews
@Composable
fun CreateReportScreenPreview() {
    GALSATOTheme {
        CreateReportScreenContent(
            feedbackMode = Bug,
            state = CreateReportViewState(),
            onAction = {}
        )
    }
}
