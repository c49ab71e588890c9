/*
 * Renders the supplier bottom-sheet content with one sample name and a no-op callback.
 */
package nl.galsato.login_presentation.prospect.current_contract

import androidx.compose.runtime.Composable

internal val CurrentContractScreenLambda2 = @Composable {
    EnergySupplierListBottomSheetContent(listOf("Voorbeeldleverancier"), {})
}
