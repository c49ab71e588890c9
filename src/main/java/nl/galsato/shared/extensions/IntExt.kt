/*
 * Int extensions that convert dp and sp to pixels through TypedValue, resolve string and text
 * resources through the application instance, and format numbers and currency amounts.
 */
package nl.galsato.shared.extensions

import android.util.DisplayMetrics
import android.util.TypedValue
import nl.galsato.shared.AbstractApp
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import android.content.res.Resources

/**
 * The float result is truncated toward zero, so 1 dp at density 1.5 gives 1 px.
 */
fun Int.toDip(displayMetrics: DisplayMetrics): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics).toInt()
}

fun Int.toDip(resources: Resources):Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), resources.displayMetrics)

fun Int.toSP(resources: Resources):Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), resources.displayMetrics)

/**
 * Treats the Int as a packed complex dimension value, not a plain number of dp, and rounds the
 * result to a pixel size.
 */
fun Int.fromDip(displayMetrics: DisplayMetrics): Int {
    return TypedValue.complexToDimensionPixelSize(this, displayMetrics)
}

fun Int.toStringResource(vararg formatArgs: Any): String {
    return AbstractApp.getInstance().getString(this, *formatArgs)
}

fun Int.toTextResource(): CharSequence {
    return AbstractApp.getInstance().getText(this)
}

/**
 * Uses the default locale's currency pattern; with the default maxFractionDigits of 0, an amount
 * prints with no decimal part.
 */
fun Int.formatAsCurrency(currency: Currency = Currency.getInstance("EUR"), maxFractionDigits: Int = 0): String {
    return NumberFormat.getCurrencyInstance().apply {
        this.currency = currency
        this.maximumFractionDigits = maxFractionDigits
    }.format(this)
}

/**
 * Uses Dutch grouping whatever the device locale, so 1234567 becomes 1.234.567.
 */
fun Int.formatAsNumber(): String {
    return NumberFormat.getInstance(Locale("NL")).format(this)
}
