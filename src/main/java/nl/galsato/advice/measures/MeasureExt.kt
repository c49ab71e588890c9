/*
 * Extension helpers for Measure. The route "details/<id>" is built once and shared by both
 * navigateToMeasure overloads, so the two always target the same destination. getMeasureLabels
 * turns the measure's tag fields into display labels, and logToAnalytics reports a measure-detail
 * screen view.
 */
package nl.galsato.advice.measures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import nl.galsato.advice.measures.cards.MeasureLabel
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.shared.analytics.AnalyticsHelper

val Measure.route: String
    get() = "details/${this.id}"

fun NavHostController.navigateToMeasure(
    measure: Measure,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = this.navigate(measure.route, navOptions, navigatorExtras)

fun NavHostController.navigateToMeasure(
    measure: Measure,
    builder: NavOptionsBuilder.() -> Unit,
) = this.navigate(measure.route, builder)


/**
 * Labels are added in a fixed order: green tag, then blue tag, then "Nieuw!". A measure with both
 * titles set and showNewLabel() true yields three labels, or two when showGreenLabel is false.
 */
fun Measure.getMeasureLabels(showGreenLabel: Boolean = true): List<MeasureLabel> {
    return mutableListOf<MeasureLabel>().apply {
        if (showGreenLabel) {
            // Copying the property into a local lets the non-empty check smart-cast it to String
            // for the constructor.
            val greenTagTitle = greenTagTitle
            if (!greenTagTitle.isNullOrEmpty()) {
                this += MeasureLabel.GreenTag(greenTagTitle, greenTagIcon)
            }
        }
        val blueTagTitle = blueTagTitle
        if (!blueTagTitle.isNullOrEmpty()) {
            this += MeasureLabel.BlueTag(blueTagTitle, blueTagIcon)
        }
        if (showNewLabel()) {
            this += MeasureLabel.BlueTag("Nieuw!")
        }
    }
}

@Composable
fun Measure.logToAnalytics() {
    // rememberSaveable keeps the flag across recomposition and configuration changes, so the view
    // is logged once rather than on every recomposition.
    val wasLogged = rememberSaveable { mutableStateOf(false) }

    if (!wasLogged.value) {
        wasLogged.value = true

        AnalyticsHelper.logScreen(
            LocalContext.current,
            AnalyticsHelper.Screen.MEASURE_DETAIL,
            LocalContext.current.javaClass.simpleName,
            bundleOf(
                "item_category" to categoryName?.lowercase(),
                "item_name" to title,
                "item_id" to id
            )
        )
    }
}
