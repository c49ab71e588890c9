package nl.galsato.shared.extensions

import android.content.Context
import kotlin.math.abs
import kotlin.math.roundToInt
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.R

/**
 * This property states if this Float is a whole number or not. So e.g. 14.0 is a whole number
 * and 24.88 is not. A null value is never a whole number.
 *
 * @return True if the Float is a whole number.
 */
val Float?.isWhole: Boolean
    get() = this?.roundToInt()?.toFloat() == (this ?: true)

/**
 * This function formats a Float which represents a gas consumption to a String with the correct
 * unit or whatever is provided in nullFormat for null values.
 *
 * @param nullFormat For null values a different return value can be provided. If null the Unknown gas consumption string is used from the strings.xml file.
 * @param maxDecimals A boolean if the value should always be formatted with the format_small_cubic_meter String.
 *
 * @return The formatted String for the gas consumption.
 */
fun Float?.formatAsGasVolume(nullFormat: String? = null,
                             maxDecimals: Boolean = false,
                             context: Context = AbstractApp.getInstance()): String {
    return when {
        // Null is checked first; nullFormat, when given, replaces the unknown string.
        this == null -> nullFormat ?: context.getString(R.string.unknown_cubic_meter)
        // Zero gets its own string before the whole-number check can claim it.
        this == 0f -> context.getString(R.string.zero_cubic_meter)
        // Any whole value uses the extra-large format whatever its size, e.g. 5.0, because this
        // check comes before the size checks.
        this.isWhole -> context.getString(R.string.format_extra_large_cubic_meter, this)
        // abs sorts negative values by magnitude, e.g. -12.5 uses the medium format. When
        // maxDecimals is true, every non-whole value uses the small format.
        abs(this) < 10f || maxDecimals -> context.getString(R.string.format_small_cubic_meter, this)
        // From 10 up to but not including 100.
        abs(this) < 100f -> context.getString(R.string.format_medium_cubic_meter, this)
        // From 100 up to but not including 1000; anything larger uses the extra-large format.
        abs(this) < 1000f -> context.getString(R.string.format_large_cubic_meter, this)
        else -> context.getString(R.string.format_extra_large_cubic_meter, this)
    }
}

/**
 * This function formats a Float which represents a power consumption to a String with the correct
 * unit or whatever is provided in nullFormat for null values.
 *
 * @param nullFormat For null values a different return value can be provided. If null the Unknown power consumption string is used from the strings.xml file.
 * @param maxDecimals A boolean if the value should always be formatted with the format_small_kilo_watt_hour String.
 *
 * @return The formatted String for the power consumption.
 */
fun Float?.formatAsPower(nullFormat: String? = null,
                         maxDecimals: Boolean = false,
                         context: Context = AbstractApp.getInstance()): String {
    // Same order of checks and same thresholds as formatAsGasVolume.
    return when {
        this == null -> nullFormat ?: context.getString(R.string.unknown_kilo_watt_hour)
        this == 0f -> context.getString(R.string.zero_kilo_watt_hour)
        this.isWhole -> context.getString(R.string.format_extra_large_kilo_watt_hour, this)
        abs(this) < 10f || maxDecimals -> context.getString(R.string.format_small_kilo_watt_hour, this)
        abs(this) < 100f -> context.getString(R.string.format_medium_kilo_watt_hour, this)
        abs(this) < 1000f -> context.getString(R.string.format_large_kilo_watt_hour, this)
        else -> context.getString(R.string.format_extra_large_kilo_watt_hour, this)
    }
}

/**
 * This function formats a Float which represents euros to a String with the correct
 * unit or whatever is provided in nullFormat for null values.
 *
 * @param nullFormat For null values a different return value can be provided. If null the Unknown cost string is used from the strings.xml file.
 *
 * @return The formatted String for a cost.
 */
fun Float?.formatAsEuro(nullFormat: String? = null,
                        context: Context = AbstractApp.getInstance()): String {
    return when {
        this == null -> nullFormat ?: context.getString(R.string.unknown_cost)
        // The 10000 bound is inclusive and has no abs, so negative amounts always use format_cost.
        this >= 10000 -> context.getString(R.string.format_extra_large_cost, this)
        else -> context.getString(R.string.format_cost, this)
    }
}

/**
 * This function formats an Int which represents euros to a String with the correct
 * unit or whatever is provided in nullFormat for null values.
 *
 * @param nullFormat For null values a different return value can be provided. If null the Unknown large cost string is used from the strings.xml file.
 *
 * @return The formatted String for a large cost.
 */
fun Int?.formatAsEuro(nullFormat: String? = null,
                      context: Context = AbstractApp.getInstance()): String {
    // Any non-null Int uses the large cost format, whatever its size.
    return when {
        this == null -> nullFormat ?: context.getString(R.string.unknown_large_cost)
        else -> context.getString(R.string.format_large_cost, this)
    }
}
