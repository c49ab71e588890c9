/*
 * Holds a semantics lambda that sets the test tag "change vehicle" on whichever node applies it.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

@Suppress("NAME_SHADOWING")
private val changeVehicleTestTag = fun SemanticsPropertyReceiver.() {
    testTag = "change vehicle"
}
