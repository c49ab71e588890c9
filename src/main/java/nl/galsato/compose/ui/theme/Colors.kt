package nl.galsato.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The leading byte is alpha in the 0xAARRGGBB form: 0x14 = 20/255 ≈ 0.08.
 */
val Color.Companion.Dark8: Color
    get() = Color(0x14000000)
internal val Color.Companion.Aqua: Color
    get() = Color(0xFF00AAFF)

internal val Color.Companion.Aqua50: Color
    get() = Color(0x8800AAFF)
internal val Color.Companion.Aqua12: Color
    get() = Color(0x1900AAFF)

internal val Color.Companion.Ash: Color
    get() = Color(0xFFA0A6AD)

val Color.Companion.Night: Color
    get() = Color(0xFF26262B)

internal val Color.Companion.GunMetal: Color
    get() = Color(0xFF5D6173)

internal val Color.Companion.Snow: Color
    get() = Color(0xFFFFFFFF)

/**
 * These getters build a new Color on every read. The RGB stays white and only alpha changes, so
 * Snow24 is white at 24% opacity.
 */
val Color.Companion.Snow12: Color
    get() = White.copy(alpha = 0.12f)
internal val Color.Companion.Snow24: Color
    get() = White.copy(alpha = 0.24f)
val Color.Companion.Snow32: Color
    get() = White.copy(alpha = 0.32f)
internal val Color.Companion.Snow68: Color
    get() = White.copy(alpha = 0.68f)
internal val Color.Companion.Snow80: Color
    get() = White.copy(alpha = 0.8f)

@Suppress("unused")
internal val Color.Companion.Snow88: Color
    get() = White.copy(alpha = 0.88f)

val Color.Companion.Warning: Color
    get() = Color(0xFFFF2C09)
val Color.Companion.WarningBackGround: Color
    get() = Color(0x20DA521F)
val Color.Companion.WarningStroke: Color
    get() = Color(0x40DA521F)
val Color.Companion.WarningLight: Color
    get() = Color(0xFFFFE3E3)
val Color.Companion.Positive: Color
    get() = Color(0xFF58A83A)
val Color.Companion.Aluminium: Color
    get() = Color(0xFFE1E1E1)
val Color.Companion.Sky: Color
    get() = Color(0xFFD9F3FF)
val Color.Companion.Navy: Color
    get() = Color(0xFF1360AC)
/**
 * Alias of Positive, so changing Positive also changes Emerald.
 */
val Color.Companion.Emerald: Color
    get() =  Positive
val Color.Companion.EmeraldBackGround: Color
    get() = Color(0x20ACD373)
val Color.Companion.EmeraldStroke: Color
    get() = Color(0x2058A83A)
val Color.Companion.Peach: Color
    get() = Color(0xFFF07F00)
internal val Color.Companion.AquaLight: Color
    get() = Color(0xFF00BFFF)
internal val Color.Companion.AquaDark: Color
    get() = Color(0xFF0095FF)
val Color.Companion.Haze: Color
    get() = Color(0xFFF0F6F9)
val Color.Companion.Haze20: Color
    get() = Haze.copy(alpha = 0.2f)

val Color.Companion.D8: Color
    get() = Color(0xFFD8D8D8)
val Color.Companion.Eco: Color
    get() = Color(0xFF168773)

internal val Color.Companion.EnergyLabelA: Color
    get() = Color(0xFF006634)

val Color.Companion.EnergyLabelB: Color
    get() = Color(0xFF018D37)

internal val Color.Companion.EnergyLabelC: Color
    get() = Color(0xFF92C01F)

internal val Color.Companion.EnergyLabelD: Color
    get() = Color(0xFFFFD600)

val Color.Companion.EnergyLabelE: Color
    get() = Color(0xFFFAA300)

val Color.Companion.EnergyLabelF: Color
    get() = Color(0xFFE95A0C)

internal val Color.Companion.EnergyLabelG: Color
    get() = Color(0xFFBC1622)

/**
 * Follows Ash, which also colours any label getEnergyLabelColor does not recognise.
 */
val Color.Companion.EnergyLabelOther: Color
    get() = Ash

internal val Color.Companion.LightGrey: Color
    get() = Color(0xFFF5F5F5)

/**
 * Same RGB as LightGrey with 0xAD alpha: 173/255 ≈ 0.68.
 */
internal val Color.Companion.LightGrey68: Color
    get() = Color(0xADF5F5F5)

val Color.Companion.GradientNavyStart: Color
    get() = Color(0xFF147AE0)

val Color.Companion.GradientNavyEnd: Color
    get() = Color(0xFF174B99)

/**
 * GasGradient, GasGradientLinear and PowerGradient repeat these stop values as literals, so edits
 * here do not reach those brushes.
 */
val Color.Companion.GradientGasStart: Color
    get() = Color(0xFFF6B41D)

val Color.Companion.GradientGasEnd: Color
    get() = Color(0xFFCC532E)

val Color.Companion.GradientPowerStart: Color
    get() = Color(0xFF92BB05)

val Color.Companion.GradientPowerEnd: Color
    get() = Color(0xFF10A13F)

val Color.Companion.Gold: Color
    get() = Color(0xFFD79D2C)

/**
 * Matching is exact and case-sensitive. Every A grade with any number of plus signs shares the A
 * colour, while null, lowercase or unlisted labels fall back to EnergyLabelOther.
 */
fun Color.Companion.getEnergyLabelColor(label: String?): Color {
    return when (label) {
        "A+", "A++", "A+++", "A++++", "A" -> Color.EnergyLabelA
        "B" -> Color.EnergyLabelB
        "C" -> Color.EnergyLabelC
        "D" -> Color.EnergyLabelD
        "E" -> Color.EnergyLabelE
        "F" -> Color.EnergyLabelF
        "G" -> Color.EnergyLabelG
        else -> Color.EnergyLabelOther
    }
}
