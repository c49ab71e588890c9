/*
 * Holds one shared composable lambda for a lazy list item scope that emits only a 16 dp wide
 * Spacer as a horizontal gap.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint")
object `ComposableSingletons$MeasureIntroCardKt` {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }
}
