/*
 * Defines the two history period choices, each carrying a display title.
 */
package nl.galsato.engieplus.presentation.smart_charging.history

enum class PeriodSelection(val title: String) {
    DAY("Per dag"),
    MONTH("Per maand")
}
