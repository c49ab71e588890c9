/*
 * Supplies the conditions action by delegating to the prepared-form graph's generated directions.
 * It never uses the start graph's version.
 */
package nl.galsato.boetevergoeding.ui

import androidx.navigation.NavDirections

import nl.galsato.boetevergoeding.FineReduxPreparedFormDirections

public class FineReduxConditionsFragmentDirections private constructor() {
  public companion object {
    public fun actionAnywhereToConditionsFragment(): NavDirections =
        FineReduxPreparedFormDirections.actionAnywhereToConditionsFragment()
  }
}
