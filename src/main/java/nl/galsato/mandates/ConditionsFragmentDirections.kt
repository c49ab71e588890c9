/*
 * Provides the argument-less navigation action from the conditions screen to the loading screen
 * through a companion factory.
 */
package nl.galsato.mandates

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ConditionsFragmentDirections private constructor() {
  companion object {
    public fun actionConditionsFragmentToLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_conditionsFragment_to_loadingFragment)
  }
}
