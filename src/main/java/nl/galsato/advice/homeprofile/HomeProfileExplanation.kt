/*
 * Shows a modal screen whose Dutch title and text explain that the home profile is filled with
 * data from outside parties such as the grid operator, is refreshed regularly, and cannot be
 * edited by the user. Closing pops the controller's back stack; the default controller is a new
 * NavController with an empty back stack.
 */
package nl.galsato.advice.homeprofile

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gunMetal

@Composable
fun HomeProfileExplanation(
    controller: NavController = NavController(LocalContext.current)
) {
    GalsatoModalScaffold(
        "Hoe we jouw woningprofiel samenstellen",
        { controller.popBackStack() },
        content = {
            Text(
                text = "Je woningprofiel wordt gevuld met gegevens van externe partijen, zoals je netbeheerder. We verversen jouw woningprofiel regelmatig, maar het kan gebeuren dat je nog oude gegevens ziet staan. Het is helaas niet mogelijk om zelf jouw gegevens te wijzigen.",
                color = Color.gunMetal,
                style = TextStyle.bodyLargeRegular
            )
        }
    )
}
