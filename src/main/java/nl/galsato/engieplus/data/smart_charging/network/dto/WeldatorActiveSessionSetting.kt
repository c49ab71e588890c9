/*
 * Pairs a setting type with an on/off flag and optional charge level.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorActiveSessionSetting(
    val type: String,
    val enabled: Boolean,
    val currentStateOfCharge: Int? = null
)
