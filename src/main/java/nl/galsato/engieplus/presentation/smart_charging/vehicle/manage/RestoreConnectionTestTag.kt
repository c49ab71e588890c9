/*
 * Semantics lambda, used by RestoreConnectionButton, that tags its node "restore connection" for
 * UI tests.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

@Suppress("NAME_SHADOWING")
internal val restoreConnectionTestTag = fun SemanticsPropertyReceiver.() {
    testTag = "restore connection"
}
