package nl.galsato.login_presentation.prospect.verification.ui

import androidx.compose.runtime.Composable
import nl.galsato.login_domain.model.AvailableBank

/**
 * Each composable is held in a val on an object, so every caller reuses the same lambda instance.
 */
internal object AvailableBanksSheetContentLambdas {
  /**
   * Renders the sheet with fixed data: loading is off and nine banks are sorted by name. Every
   * logoUrl is empty and onIssuerSelected ignores the selection, so tapping a bank has no effect.
   */
  val lambda1: @Composable () -> Unit = @Composable {
    AvailableBanksSheetContent(isLoading = false,
                               availableBanks = listOf(AvailableBank(logoUrl = "",
                                                                     bankName = "ABN AMRO"),
                                                       AvailableBank(logoUrl = "",
                                                                     bankName = "ASN BANK"),
                                                       AvailableBank(logoUrl = "", bankName =
                                                           "bunq"),
                                                       AvailableBank(logoUrl = "",
                                                                     bankName = "Handelsbanken"),
                                                       AvailableBank(logoUrl = "", bankName =
                                                           "ING"),
                                                       AvailableBank(logoUrl = "", bankName =
                                                           "KNAB"),
                                                       AvailableBank(logoUrl = "",
                                                                     bankName = "Rabobank"),
                                                       AvailableBank(logoUrl = "",
                                                                     bankName = "Regiobank"),
                                                       AvailableBank(logoUrl = "",
                                                                     bankName = "Revolut")),
                               onIssuerSelected =  {  })
  }
}
