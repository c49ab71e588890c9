/*
 * Sets the "remove vehicle" test tag on a semantics node; as a function type, it fits wherever a
 * semantics block is expected.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object RemoveVehicleTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(node: SemanticsPropertyReceiver) {
        node.testTag = "remove vehicle"
    }
}
