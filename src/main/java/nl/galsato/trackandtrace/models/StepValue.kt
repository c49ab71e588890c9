package nl.galsato.trackandtrace.models

/**
 * If all, smart and dumb are unset, getValue returns null.
 */
data class StepValue(
    val all: String?,
    val smart: String?,
    val dumb: String?
) {

    // Falls back to the meter-type specific value when no common value is set
    fun getValue(isSmartMeter: Boolean): String? = all ?: if (isSmartMeter) smart else dumb
}
