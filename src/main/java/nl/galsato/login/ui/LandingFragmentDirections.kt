/*
 * Builds navigation actions without arguments that lead from the landing screen to the client and
 * web login destinations of the graph.
 */
package nl.galsato.login.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.galsato.login.R

class LandingFragmentDirections private constructor() {
    companion object {
        fun landingToClientLogin(): NavDirections = ActionOnlyNavDirections(R.id.landingToClientLogin)

        fun landingToWebLogin(): NavDirections = ActionOnlyNavDirections(R.id.landingToWebLogin)

    }
}
