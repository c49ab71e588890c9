/*
 * Holds one composable that draws AvailableBanksSheetContent from hard-coded data, so the sheet
 * can be shown without fetching banks from anywhere. Being a val in an object, the lambda is
 * created once, on first access, and the same instance is returned on every later read.
 */
package nl.galsato.login_presentation.prospect.verification.ui

import androidx.compose.runtime.Composable
import nl.galsato.login_domain.model.AvailableBank

/**
 * Internal, so this fixed sheet content is reachable only from inside this module.
 */
internal object AvailableBanksSheetContentLambdas {
  /**
   * Renders the sheet with fixed data: loading is off and nine banks are sorted by name. Every
   * id is empty and onSelectBank ignores the selection, so tapping a bank has no effect.
   */
  val lambda1: @Composable () -> Unit = @Composable {
    // The list is rebuilt on each recomposition, because listOf runs inside the composable body.
    // Since all nine ids are equal, any code that tells banks apart by id would see them as the
    // same bank.
    AvailableBanksSheetContent(loading = false,
                               banks = listOf(AvailableBank(id = "",
                                                            name = "ABN AMRO"),
                                              AvailableBank(id = "",
                                                            name = "ASN BANK"),
                                              AvailableBank(id = "", name =
                                                  "bunq"),
                                              AvailableBank(id = "",
                                                            name = "Handelsbanken"),
                                              AvailableBank(id = "", name =
                                                  "ING"),
                                              AvailableBank(id = "", name =
                                                  "KNAB"),
                                              AvailableBank(id = "",
                                                            name = "Rabobank"),
                                              AvailableBank(id = "",
                                                            name = "Regiobank"),
                                              AvailableBank(id = "",
                                                            name = "Revolut")),
                               onSelectBank =  {  })
  }
}
