/*
 * Holds three reusable composable lambdas as fields on a singleton object: a title text, a
 * white-tinted back-arrow image and a MerPeriodsContent fed with fixed sample items. Each is built
 * once by composableLambdaInstance with a fixed integer key and false as its second argument. Each
 * is then cast to Function2<Composer, Int, Unit> so it can be passed as composable slot content.
 */
package nl.galsato.mer.presentation.overview

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import nl.galsato.compose.ui.theme.headerNavigationMedium
import nl.galsato.shared.persistance.entities.MerItem

/**
 * Silences the warnings from the unchecked casts of each composableLambdaInstance result.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MerPeriodsScreenKt` {
    // Screen title
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1185795670,
            false,
            @Composable {
                // The style comes from the headerNavigationMedium extension on TextStyle.
                Text("Maandelijks energierapport", style = TextStyle.headerNavigationMedium)
            }) as Function2<Composer, Int, Unit>

    // Back navigation icon
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1738024588,
            false,
            @Composable {
                // ColorFilter.tint(Color.White) redraws the vector in white whatever its own fill.
                Image(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back Button",
                    colorFilter = ColorFilter.tint(Color.White))
            }) as Function2<Composer, Int, Unit>

    // Preview content with sample periods
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -201043470,
            false,
            @Composable {
                // All seven items share the first argument and have dates in descending order, and
                // both callbacks are no-ops.
                MerPeriodsContent(
                    listOf(
                        MerItem("abcd", "2023-02-01"),
                        MerItem("abcd", "2023-01-01"),
                        MerItem("abcd", "2022-04-01"),
                        MerItem("abcd", "2022-03-01"),
                        MerItem("abcd", "2022-02-01"),
                        MerItem("abcd", "2021-12-01"),
                        MerItem("abcd", "2019-08-01")),
                    {},
                    { _: MerItem -> })
            }) as Function2<Composer, Int, Unit>
}
