/*
 * Three internal info dialog kinds, including NONE; visible only inside this module.
 */
package nl.galsato.contract_extension.pricestructure

internal enum class InfoDialogType {
    NONE,
    VARIABLE_DELIVERY,
    GOVERNMENT_TAXES
}
