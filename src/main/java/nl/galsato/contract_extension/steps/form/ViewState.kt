/*
 * Immutable holder of two text values, each with its own default.
 */
package nl.galsato.contract_extension.steps.form

data class ViewState(
    val text: String = "",
    val text2: String = "sdfg"
)
