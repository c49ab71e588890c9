package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.compose.runtime.Composable
import org.joda.time.LocalTime
import nl.galsato.engieplus.domain.smart_charging.settings.model.ChargingMethod
import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.EditChargeMethod
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.EditChargeGoal
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.EditGoalTime
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.EditMinimumCharge

/**
 * Each mode holds the current value and draws its own bottom-sheet editor. Type ties onValueSet to
 * that value's kind: Int, LocalTime or ChargingMethod.
 */
interface ChargeSettingsEditMode<Type> {
    @Composable
    abstract fun BottomSheetLayout(onValueSet: (Type) -> Unit)

    class ChargeGoal(val current: Int) : ChargeSettingsEditMode<Int> {
        @Composable
        override fun BottomSheetLayout(onValueSet: (Int) -> Unit) {
            EditChargeGoal(
                current = current,
                onValueSet = onValueSet
            )
        }
    }

    /**
     * Unlike ChargeGoal, this mode also carries a maximum, which is passed on to EditMinimumCharge
     * together with current.
     */
    class MinimumGoal(val current: Int, val maximum: Int) : ChargeSettingsEditMode<Int> {
        @Composable
        override fun BottomSheetLayout(onValueSet: (Int) -> Unit) {
            EditMinimumCharge(
                current = current,
                maximum = maximum,
                onValueSet = onValueSet
            )
        }
    }

    class Time(val current: LocalTime) : ChargeSettingsEditMode<LocalTime> {
        @Composable
        override fun BottomSheetLayout(onValueSet: (LocalTime) -> Unit) {
            EditGoalTime(
                current = current,
                onValueSet = onValueSet
            )
        }
    }

    class Method(val current: ChargingMethod) : ChargeSettingsEditMode<ChargingMethod> {
        @Composable
        override fun BottomSheetLayout(onValueSet: (ChargingMethod) -> Unit) {
            EditChargeMethod(
                current = current,
                onValueSet = onValueSet,
            )
        }
    }
}
