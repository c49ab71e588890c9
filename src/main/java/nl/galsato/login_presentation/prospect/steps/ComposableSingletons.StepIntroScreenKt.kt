/*
 * Holds two composable lambdas as object fields, so each is created once and reused by callers.
 */
package nl.galsato.login_presentation.prospect.steps

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$StepIntroScreenKt` {

    internal val lambda_1: @Composable () -> Unit = { stepIntroScreenLambda1() }

    /**
     * Empty callbacks mean FAB clicks and back presses do nothing in this rendering.
     */
    internal val lambda_2: @Composable () -> Unit = { StepIntroScreen(onFabClick = {}, onBackPress = {}) }
}
