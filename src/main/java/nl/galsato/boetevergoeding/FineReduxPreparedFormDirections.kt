/*
 * Offers one argument-free navigation action to the conditions fragment; the class cannot be
 * instantiated, only its companion used.
 */
package nl.galsato.boetevergoeding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FineReduxPreparedFormDirections private constructor() {
  companion object {
    fun actionAnywhereToConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_anywhere_to_conditionsFragment)
  }
}
