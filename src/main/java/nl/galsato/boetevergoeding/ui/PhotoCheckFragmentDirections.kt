/*
 * Builds argument-free navigation directions for the two actions that lead from the photo check to
 * the details screen.
 */
package nl.galsato.boetevergoeding.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.galsato.boetevergoeding.R

class PhotoCheckFragmentDirections private constructor() {
    companion object {
        fun photoCheckToDetails(): NavDirections = ActionOnlyNavDirections(R.id.photoCheckToDetails)

        fun photoCheckToDetailsFromPrepared(): NavDirections = ActionOnlyNavDirections(R.id.photoCheckToDetailsFromPrepared)
    }
}
