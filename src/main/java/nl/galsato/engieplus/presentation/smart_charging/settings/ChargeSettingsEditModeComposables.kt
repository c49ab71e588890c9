/*
 * Each private value holds a composable lambda that builds one ChargeSettingsEditMode variant from
 * fixed sample arguments and renders its BottomSheetLayout with an empty trailing lambda, so each
 * bottom sheet can be drawn without live charge settings.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.compose.runtime.Composable
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import org.joda.time.LocalTime

private val chargeGoalSheet = @Composable { ChargeSettingsEditMode.ChargeGoal(90).BottomSheetLayout {  } }

private val timeSheet = @Composable { ChargeSettingsEditMode.Time(LocalTime(7, 0)).BottomSheetLayout {  } }

private val minimumGoalSheet = @Composable { ChargeSettingsEditMode.MinimumGoal(50, 100).BottomSheetLayout {  } }

/**
 * The fully qualified name points to the same ChargeSettingsEditMode as the unqualified uses
 * above.
 */
private val methodSheet = @Composable { nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsEditMode.Method(ChargingMethod.SMART).BottomSheetLayout {  } }
