/*
 * Shows an explanation of why usage costs can be a negative amount. onViewCreated first builds the
 * text as styled paragraphs around one bold heading. It then calls the status-bar and
 * navigation-bar extensions on the binding's root view and sets that view's Compose content. The
 * content is a modal scaffold with a title, the explanation and a back action that finishes the
 * host activity.
 */
package nl.galsato.insight.android_views.overview.compose

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nl.galsato.App
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.databinding.FragmentComposeBinding
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.ui.AbstractDataBindingFragment

class NegativeCostExplanationFragment : AbstractDataBindingFragment<App, FragmentComposeBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The builder is kept as is, and toAnnotatedString() is called inside the composable, so
        // each composition of the content builds a new AnnotatedString from it.
        val explanation = AnnotatedString.Builder().apply {
            append("Zie je een min-bedrag bij je verbruikskosten? Dat kan komen door de vermindering energiebelasting.\n")
            append(
                "Om het besparen van energie te stimuleren, betaal je overheidsheffingen over jouw energieverbruik. " +
                        "Over een deel van jouw stroomverbruik hoef je geen overheidsheffingen te betalen. Dit noemen we de vermindering energiebelasting. " +
                        "Het is een vast bedrag dat in mindering wordt gebracht op de verschuldigde energiebelasting. " +
                        "In 2024 is dit € 1,73 per dag. Zo begin je iedere dag met een klein voordeel.\n\n",
            )
            // withStyle pushes the bold span, runs the block and then pops the span, so only the
            // heading and its newline are bold.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("Zonnepanelen\n")
            }
            append(
                "En heb je zonnepanelen? Dan dalen je verbruikskosten nog verder. " +
                        "Want op een zonnige dag neem je minder tot geen energie bij ons af, " +
                        "omdat je de energie verbruikt die wordt opgewekt door jouw zonnepanelen. " +
                        "Verbruik je nauwelijks energie? Dan lever je ook nog eens terug aan het net. En daar krijg je van ons een vergoeding voor.",
            )
        }

        with(binding.root)
        {
            setLightStatusBar()
            // The navigation-bar extension and the white bar color are applied only from API 26
            // (O) up; below that, only the status bar extension is called.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setLightNavigationBar()
                // If the fragment has no activity, or the activity has no window, the safe calls
                // skip this assignment.
                activity?.window?.navigationBarColor = Color.WHITE
            }
            setContent {
                // The back lambda is remembered with the fragment as its key, so recompositions
                // pass the same instance. Back finishes the whole activity, not just this
                // fragment.
                GalsatoModalScaffold(
                    "Een min-bedrag bij je verbruikskosten",
                    onBackClicked = remember(this@NegativeCostExplanationFragment) { { activity?.finish() } }) {
                    Text(
                        modifier = Modifier.padding(bottom = 32.dp),
                        text = explanation.toAnnotatedString(),
                        style = TextStyle.bodyLargeRegular
                    )
                }
            }
        }
    }
}
