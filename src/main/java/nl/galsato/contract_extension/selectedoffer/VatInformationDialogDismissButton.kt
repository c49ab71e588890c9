/*
 * Renders a text button that closes the VAT information dialog by setting the given visibility
 * state to false, with a grey, localized label.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp

@Composable
private fun VatInformationDialogDismissButton(openVatInformationDialog: MutableState<Boolean>) {
    TextButton(
        onClick = remember(openVatInformationDialog) { { openVatInformationDialog.value = false } },
    ) {
        Text(text = LocalizationUISettings.current.string("vat_tooltip_dismiss"), color = LocalSemanticColors.current.greyDark, fontSize = 14.sp, lineHeight = 18.sp)
    }
}
