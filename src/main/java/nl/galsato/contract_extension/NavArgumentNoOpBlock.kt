package nl.galsato.contract_extension

import androidx.navigation.NavArgumentBuilder

/**
 * Single shared block for navigation arguments that need no extra setup.
 */
internal object NavArgumentNoOpBlock : (NavArgumentBuilder) -> Unit {

    // The argument keeps its default configuration.
    override fun invoke(navArgument: NavArgumentBuilder) {
    }
}
