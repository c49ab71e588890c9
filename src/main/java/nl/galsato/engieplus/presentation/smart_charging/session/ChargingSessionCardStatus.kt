/*
 * Defines the fixed set of visual states a charging-session card can show. Each of the five
 * variants takes its title and subtitle from the caller and fixes its own icon, title icon and
 * title color. A renderer can then read these properties off the interface without checking the
 * subtype, and because the interface is sealed, a `when` over it can be exhaustive.
 */
package nl.galsato.engieplus.presentation.smart_charging.session

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.peach
import nl.galsato.compose.ui.theme.warning
import nl.galsato.engieplus.presentation.R

sealed interface ChargingSessionCardStatus {
    val title: String
    val subTitle: AnnotatedString
    /**
     * Both icon ids are nullable so a variant can show no icon at all; among the variants here,
     * only Disconnected uses null.
     */
    val iconResId: Int?
    val titleIconResId: Int?
    val titleColor: Color

    /**
     * The variants are plain classes, not data classes, so two instances with equal title and
     * subtitle are still unequal under `==`.
     */
    class Charging(
        override val title: String,
        override val subTitle: AnnotatedString
    ) : ChargingSessionCardStatus {
        override val iconResId: Int = R.drawable.ic_charging_cable_green
        override val titleColor: Color = Color.emerald
        override val titleIconResId: Int = R.drawable.ic_state_charging
    }

    class Completed(
        override val title: String,
        override val subTitle: AnnotatedString
    ) : ChargingSessionCardStatus {
        override val iconResId: Int = R.drawable.ic_charging_cable_blue
        override val titleColor: Color = Color.aqua
        override val titleIconResId: Int = R.drawable.ic_state_charging_ready
    }

    class Disconnected(
        override val title: String,
        override val subTitle: AnnotatedString
    ) : ChargingSessionCardStatus {
        /**
         * Disconnected is the one state without cable or title icons, with only its title drawn in
         * ash.
         */
        override val iconResId: Int? = null
        override val titleIconResId: Int? = null
        override val titleColor: Color = Color.ash
    }

    class FastCharging(
        override val title: String,
        override val subTitle: AnnotatedString
    ) : ChargingSessionCardStatus {
        override val iconResId: Int = R.drawable.ic_charging_cable_orange
        override val titleColor: Color = Color.peach
        override val titleIconResId: Int = R.drawable.ic_state_charging_fast
    }

    class Error(
        override val title: String,
        override val subTitle: AnnotatedString
    ) : ChargingSessionCardStatus {
        override val iconResId: Int = R.drawable.ic_charging_cable_red
        override val titleColor: Color = Color.warning
        override val titleIconResId: Int = R.drawable.ic_error
    }
}
