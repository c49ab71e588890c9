/*
 * Lists two kinds of key date, each paired with a fixed Dutch title.
 */
package nl.galsato.service.change_address.presentation.screens

enum class KeySelectionType(val title: String) {
    NewKeyDate("Ontvangstdatum"),
    CurrentKeyDate("Inleverdatum")
}
