/*
 * Holds composable lambdas that are created once, as object properties, so callers can reuse the
 * same instances. Each one is wrapped by composableLambdaInstance with its own integer key and a
 * false flag, then cast to Function2<Composer, Int, Unit>. The first three wrap an INSTANCE
 * singleton. The fourth renders InitialLoginScreen.
 */
package nl.galsato.login_presentation.client.registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import nl.galsato.login_presentation.client.registration.ClientRegistrationViewState

// Shared, capture-free composable lambdas of the initial login screen
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$InitialLoginScreenKt` {

    /**
     * The unchecked cast to Function2 here, and in the three lambdas below, is what the object's
     * UNCHECKED_CAST suppression covers.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1365960285, false, `ComposableSingletons$InitialLoginScreenKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1631728721, false, `ComposableSingletons$InitialLoginScreenKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1915725286, false, `ComposableSingletons$InitialLoginScreenKt$3`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1537122387, false, @Composable {
            // Every argument is a constant: a fresh ClientRegistrationViewState, false, and five
            // empty lambdas. The screen therefore draws from the default state, and any user
            // action leads nowhere.
            InitialLoginScreen(
                ClientRegistrationViewState(),
                false,
                {},
                {},
                {},
                {},
                {})
        }
    ) as Function2<Composer, Int, Unit>
}
