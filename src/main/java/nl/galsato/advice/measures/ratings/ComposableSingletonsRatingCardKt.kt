package nl.galsato.advice.measures.ratings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The lambdas live in an object, so every use shares the same instance.
 */
object `ComposableSingletons$RatingCardKt` {
    // Empty column content used by the rating card
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {}

    // Rating card with default arguments and a no-op rating callback
    internal val `lambda-2`: @Composable () -> Unit = {
        RatingCard(onRated = {})
    }
}
