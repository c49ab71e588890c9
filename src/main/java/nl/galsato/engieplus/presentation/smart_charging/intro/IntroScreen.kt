/*
 * Shows a three-page smart charging intro through the library's WhatsNewScreen and reports the
 * user's choice as an IntroScreenAction. All three pages share one gradient and one set of button
 * colors, and differ only in title, description, icon and button text. Callbacks from
 * WhatsNewScreen are mapped to Close or StartWizard and handed to the caller's onAction, so
 * navigation is decided outside this file.
 */
package nl.galsato.engieplus.presentation.smart_charging.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.brimelin.whatsnew.models.Page
import com.brimelin.whatsnew.ui.WhatsNewScreen

import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.engieplus.presentation.R

/**
 * The caller owns both outcomes. The pages list is a plain value built again on every
 * recomposition, so its StartWizard lambda always captures the onAction passed in that
 * composition.
 */
@Composable
fun IntroScreen(onAction: (IntroScreenAction) -> Unit) {

    // Only the third page sets buttonAction, so StartWizard is sent only from that page's
    // button. Page 2 sets no buttonText.
    val pages = listOf(
        Page(
            title = R.string.smart_charging_intro_page_1_title,
            description = R.string.smart_charging_intro_page_1_description,
            gradientStartColor = R.color.smart_charging_intro_gradient_start,
            gradientEndColor = R.color.smart_charging_intro_gradient_end,
            icon = R.drawable.intro_1,
            buttonContentColor = R.color.smart_charging_intro_button,
            buttonContainerColor = R.color.smart_charging_intro_button_background,
            buttonText = R.string.smart_charging_intro_page_1_button_text,
        ),
        Page(
            title = R.string.smart_charging_intro_page_2_title,
            description = R.string.smart_charging_intro_page_2_description,
            gradientStartColor = R.color.smart_charging_intro_gradient_start,
            gradientEndColor = R.color.smart_charging_intro_gradient_end,
            icon = R.drawable.intro_2,
            buttonContentColor = R.color.smart_charging_intro_button,
            buttonContainerColor = R.color.smart_charging_intro_button_background,
        ),
        Page(
            title = R.string.smart_charging_intro_page_3_title,
            description = R.string.smart_charging_intro_page_3_description,
            gradientStartColor = R.color.smart_charging_intro_gradient_start,
            gradientEndColor = R.color.smart_charging_intro_gradient_end,
            icon = R.drawable.intro_3,
            buttonContentColor = R.color.smart_charging_intro_button,
            buttonContainerColor = R.color.smart_charging_intro_button_background,
            buttonText = R.string.smart_charging_intro_page_3_button_text,
            buttonAction = { onAction(IntroScreenAction.StartWizard) }
        )
    )
    // Read from a resource, so its value can vary by resource qualifier. It is handed to
    // WhatsNewScreen unchanged as portrait.
    val isPortrait = booleanResource(id = R.bool.portrait)

    // Close is sent only through onCloseClicked. Both outcomes go back to the caller; this function
    // keeps no state of its own.
    WhatsNewScreen(
        pages = pages,
        portrait = isPortrait,
        onCloseClicked = { onAction(IntroScreenAction.Close) }
    )

}

/**
 * PreviewLightDark renders this in both light and dark themes. The no-op onAction means Close and
 * StartWizard do nothing in the preview.
 */
@Composable
@PreviewLightDark
fun IntroScreenPreview() {
    // Gives the previewed screen the app theme.
    GALSATOTheme {
        IntroScreen(onAction = {})
    }
}
