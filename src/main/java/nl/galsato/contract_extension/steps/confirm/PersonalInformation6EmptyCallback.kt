/*
 * A text callback that ignores every value passed to it.
 */
package nl.galsato.contract_extension.steps.confirm

internal val PersonalInformation6EmptyCallback: (String) -> Unit = {}
