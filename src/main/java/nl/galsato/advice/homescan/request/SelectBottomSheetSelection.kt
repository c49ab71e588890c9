/*
 * Returns a no-argument lambda that passes the fixed selection to the callback when it is invoked.
 */
package nl.galsato.advice.homescan.request

fun selectBottomSheetSelection(
    onSelectionChanged: (String) -> Unit,
    selection: String
) = {
    onSelectionChanged(selection)
}
