/*
 * Supplies the argument-less navigation action from the conditions-without-mandate screen to the
 * loading screen, through a companion factory on a non-instantiable class.
 */
package nl.galsato.mandates

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class ConditionsWithoutMandateFragmentDirections private constructor() {
  public companion object {
    public fun actionConditionsWithoutMandateFragmentToLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_conditionsWithoutMandateFragment_to_loadingFragment)
  }
}
