/*
 * Formats an Int as a euro amount in the Dutch locale.
 */
package nl.galsato.compose.extensions

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Int.formatEuro(numberOfDecimals: Int = 0): String {
    return DecimalFormat.getCurrencyInstance(
        Locale("nl", "NL")
    ).also {
        // With the default of 0, cents are left out entirely.
        it.maximumFractionDigits = numberOfDecimals
    }.format(this)
}
