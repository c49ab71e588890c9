/*
 * Each read of this property creates a fresh MutableState holding null.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.manage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@Suppress("NAME_SHADOWING")
private val vehicleIdToRemoveState: MutableState<String?> get() = mutableStateOf(null)
