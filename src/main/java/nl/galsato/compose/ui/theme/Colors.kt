/*
 * Declares the app's palette as extension properties on Color.Companion, so callers write
 * Color.aqua or Color.energyLabelB instead of raw hex. Each property is a getter that builds its
 * Color on every read, either from a 0xAARRGGBB literal or by giving White, haze, positive or ash
 * a new alpha. Nothing is cached and no order of access matters. Internal members are reachable
 * only inside this module, which is how Gradients reads aquaLight, aquaDark, ash and gunMetal.
 * getEnergyLabelColor maps label text onto the energyLabel colours.
 */
package nl.galsato.compose.ui.theme

import androidx.compose.ui.graphics.Color

val Color.Companion.dark8: Color
    get() = Color(0x14000000)
internal val Color.Companion.aqua: Color
    get() = Color(0xFF00AAFF)

internal val Color.Companion.aqua50: Color
    get() = Color(0x8800AAFF)
/**
 * The top byte of the literal is alpha: 0x19 is 25 of 255, about 10% opacity, while 0xFF is fully
 * opaque.
 */
internal val Color.Companion.aqua12: Color
    get() = Color(0x1900AAFF)

internal val Color.Companion.ash: Color
    get() = Color(0xFFA0A6AD)

val Color.Companion.night: Color
    get() = Color(0xFF26262B)

internal val Color.Companion.gunMetal: Color
    get() = Color(0xFF5D6173)

internal val Color.Companion.snow: Color
    get() = Color(0xFFFFFFFF)

/**
 * copy(alpha = ...) sets the alpha outright on opaque White, so snow12 through snow88 differ only
 * in opacity, here 0.12.
 */
val Color.Companion.snow12: Color
    get() = White.copy(alpha = 0.12f)
internal val Color.Companion.snow24: Color
    get() = White.copy(alpha = 0.24f)
val Color.Companion.snow32: Color
    get() = White.copy(alpha = 0.32f)
internal val Color.Companion.snow68: Color
    get() = White.copy(alpha = 0.68f)
internal val Color.Companion.snow80: Color
    get() = White.copy(alpha = 0.8f)

@Suppress("unused")
internal val Color.Companion.snow88: Color
    get() = White.copy(alpha = 0.88f)

val Color.Companion.warning: Color
    get() = Color(0xFFFF2C09)
val Color.Companion.warningBackGround: Color
    get() = Color(0x20DA521F)
val Color.Companion.warningStroke: Color
    get() = Color(0x40DA521F)
val Color.Companion.warningLight: Color
    get() = Color(0xFFFFE3E3)
val Color.Companion.positive: Color
    get() = Color(0xFF58A83A)
val Color.Companion.aluminium: Color
    get() = Color(0xFFE1E1E1)
val Color.Companion.sky: Color
    get() = Color(0xFFD9F3FF)
val Color.Companion.navy: Color
    get() = Color(0xFF1360AC)
/**
 * Reads positive on each access, so changing positive also changes emerald.
 */
val Color.Companion.emerald: Color
    get() =  positive
val Color.Companion.emeraldBackGround: Color
    get() = Color(0x20ACD373)
val Color.Companion.emeraldStroke: Color
    get() = Color(0x2058A83A)
val Color.Companion.peach: Color
    get() = Color(0xFFF07F00)
internal val Color.Companion.aquaLight: Color
    get() = Color(0xFF00BFFF)
internal val Color.Companion.aquaDark: Color
    get() = Color(0xFF0095FF)
val Color.Companion.haze: Color
    get() = Color(0xFFF0F6F9)
/**
 * haze is opaque, so haze20 is the same colour at exactly 20% opacity.
 */
val Color.Companion.haze20: Color
    get() = haze.copy(alpha = 0.2f)

val Color.Companion.d8: Color
    get() = Color(0xFFD8D8D8)
val Color.Companion.eco: Color
    get() = Color(0xFF168773)

internal val Color.Companion.energyLabelA: Color
    get() = Color(0xFF006634)

val Color.Companion.energyLabelB: Color
    get() = Color(0xFF018D37)

internal val Color.Companion.energyLabelC: Color
    get() = Color(0xFF92C01F)

internal val Color.Companion.energyLabelD: Color
    get() = Color(0xFFFFD600)

val Color.Companion.energyLabelE: Color
    get() = Color(0xFFFAA300)

val Color.Companion.energyLabelF: Color
    get() = Color(0xFFE95A0C)

internal val Color.Companion.energyLabelG: Color
    get() = Color(0xFFBC1622)

/**
 * Falls back to ash, and getEnergyLabelColor returns it for any label it does not list.
 */
val Color.Companion.energyLabelOther: Color
    get() = ash

internal val Color.Companion.lightGrey: Color
    get() = Color(0xFFF5F5F5)

internal val Color.Companion.lightGrey68: Color
    get() = Color(0xADF5F5F5)

val Color.Companion.gradientNavyStart: Color
    get() = Color(0xFF147AE0)

val Color.Companion.gradientNavyEnd: Color
    get() = Color(0xFF174B99)

val Color.Companion.gradientGasStart: Color
    get() = Color(0xFFF6B41D)

val Color.Companion.gradientGasEnd: Color
    get() = Color(0xFFCC532E)

val Color.Companion.gradientPowerStart: Color
    get() = Color(0xFF92BB05)

val Color.Companion.gradientPowerEnd: Color
    get() = Color(0xFF10A13F)

val Color.Companion.gold: Color
    get() = Color(0xFFD79D2C)

val Color.Companion.whitesmoke: Color
    get() = Color(0xFFF5F5F5)

val Color.Companion.lavender: Color
    get() = Color(0xFFE6E6FA)

/**
 * Matching is exact and case-sensitive on the whole string: "A++" and "A" both give energyLabelA,
 * while "a", " A" or "H" fall to energyLabelOther. A null label also gets energyLabelOther, since
 * a null subject matches no string branch.
 */
fun Color.Companion.getEnergyLabelColor(label: String?): Color {
    return when (label) {
        "A+", "A++", "A+++", "A++++", "A" -> Color.energyLabelA
        "B" -> Color.energyLabelB
        "C" -> Color.energyLabelC
        "D" -> Color.energyLabelD
        "E" -> Color.energyLabelE
        "F" -> Color.energyLabelF
        "G" -> Color.energyLabelG
        else -> Color.energyLabelOther
    }
}
