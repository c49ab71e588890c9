/*
 * Builds the navigation directions for leaving the fine amount screen. Two are argument-free
 * actions made from this screen's own action ids, and the third is the shared conditions action.
 */
package nl.galsato.boetevergoeding.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import nl.galsato.boetevergoeding.FineReduxStartDirections
import nl.galsato.boetevergoeding.R

public class FineAmountFragmentDirections private constructor() {
  public companion object {
    public fun actionFineAmountFragmentToCheckDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fineAmountFragment_to_checkDetailsFragment)

    public fun fineAmountToPhotoInstructions(): NavDirections =
        ActionOnlyNavDirections(R.id.fineAmountToPhotoInstructions)

    /**
     * Returns the start graph's generated directions instead of an action id of this screen's own.
     */
    public fun actionAnywhereToConditionsFragment(): NavDirections =
        FineReduxStartDirections.actionAnywhereToConditionsFragment()
  }
}
