/*
 * Creates argument-free navigation actions from the landing screen to the conditions,
 * conditions-without-mandate and loading destinations. Each returns `ActionOnlyNavDirections` for
 * one action id. The private constructor leaves the companion functions as the only entry points.
 */
package nl.galsato.mandates

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class LandingFragmentDirections private constructor() {
  public companion object {
    public fun actionLandingFragmentToConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_conditionsFragment)

    public fun actionLandingFragmentToConditionsWithoutMandateFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_landingFragment_to_conditionsWithoutMandateFragment)

    public fun actionLandingFragmentToLoadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_loadingFragment)
  }
}
