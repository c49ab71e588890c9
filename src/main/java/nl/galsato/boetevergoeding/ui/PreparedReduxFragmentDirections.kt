/*
 * Creates the navigation actions for the prepared-form screen. Two wrap local action IDs with no
 * arguments, and the third passes on the conditions action from FineReduxPreparedFormDirections.
 */
package nl.galsato.boetevergoeding.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.galsato.boetevergoeding.FineReduxPreparedFormDirections
import nl.galsato.boetevergoeding.R

class PreparedReduxFragmentDirections private constructor() {
  companion object {
    fun actionPreparedToAmount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prepared_to_amount)

    fun actionPreparedToDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prepared_to_details)

    fun actionAnywhereToConditionsFragment(): NavDirections =
        FineReduxPreparedFormDirections.actionAnywhereToConditionsFragment()
  }
}
