/*
 * Formats an integer as display text. Kilograms get a " kg" suffix, currency is shown without
 * decimals and plain numbers use the number format. A null format result becomes an empty string.
 */
package nl.galsato.ev.calculator

import nl.galsato.shared.C

interface CalculatedValue {
    val displayValue: String

    class KiloGram(value: kotlin.Int) : CalculatedValue {
        override val displayValue: String = "${C.NUMBER_FORMAT.format(value) ?: ""} kg"
    }

    class Currency(value: kotlin.Int) : CalculatedValue {
        override val displayValue: String = C.CURRENCY_FORMAT.apply { maximumFractionDigits = 0 }.format(value) ?: ""
    }

    class Int(value: kotlin.Int) : CalculatedValue {
        override val displayValue: String = C.NUMBER_FORMAT.format(value) ?: ""
    }
}
