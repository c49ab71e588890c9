/*
 * Shows the VAT label text, or an empty Text when the label is null.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun VatLabelText(vatLabelInfo: String?) {
    Text(
        text = vatLabelInfo ?: ""
    )
}
