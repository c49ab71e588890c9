/*
 * Supplies the navigation action from the prospect landing screen to prospect login.
 */
package nl.galsato.login.prospect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.galsato.login.R

class ProspectLandingFragmentDirections private constructor() {
    companion object {
        fun landingToProspectLogin(): NavDirections = ActionOnlyNavDirections(R.id.landingToProspectLogin)
    }
}
