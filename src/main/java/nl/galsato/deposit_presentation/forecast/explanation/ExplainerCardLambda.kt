/*
 * Wraps ExplainerCard in a composable lambda value that can be passed around.
 */
package nl.galsato.deposit_presentation.forecast.explanation

import androidx.compose.runtime.Composable

val explainerCardLambda: @Composable () -> Unit = {
    ExplainerCard()
}
