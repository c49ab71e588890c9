/*
 * Three-way choice: nothing picked, or the first or second option.
 */
package nl.galsato.compose.ui

enum class Selection {
    None,
    First,
    Second
}
