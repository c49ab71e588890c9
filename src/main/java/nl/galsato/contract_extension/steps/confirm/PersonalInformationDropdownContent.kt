/*
 * Fills a dropdown column with a Female item and a Male item. Clicking either one sends a gender
 * UpdateState and then closes the menu.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun ColumnScope.PersonalInformationDropdownContent(
    onAction: (ConfirmViewAction) -> Unit,
    viewState: ConfirmContractOfferViewState,
    showDropdown: MutableState<Boolean>
) {
    // Each recomposition builds new callbacks from the current viewState, and both items share one
    // showDropdown state.
    DropdownMenuItem(onClick = FemaleSelectedAction(onAction, viewState, showDropdown)) { Text("Female") }
    DropdownMenuItem(onClick = MaleSelectedAction(onAction, viewState, showDropdown)) { Text("Male") }
}
