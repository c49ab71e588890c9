/*
 * Pops the back stack up to and including Step1 before navigating.
 */
package nl.galsato.advice.homescan.energyscan

import androidx.navigation.NavOptionsBuilder

internal object Step2NavigateBlock : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("Step1") { inclusive = true }
    }
}
