/*
 * Enum of two style choices, Normal and Flat.
 */
package nl.galsato.compose

enum class DropDownButtonStyle {
    Normal,
    Flat,
}
