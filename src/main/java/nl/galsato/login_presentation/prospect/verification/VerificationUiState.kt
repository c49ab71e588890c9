/*
 * Immutable screen state; its defaults describe no banks loaded, nothing selected and nothing in
 * progress.
 */
package nl.galsato.login_presentation.prospect.verification

import nl.galsato.login_domain.model.AvailableBank

data class VerificationUiState(
    val availableBanks: List<AvailableBank> = emptyList(),
    val loadingBanks: Boolean = false,
    val selectedBank: AvailableBank? = null,
    val verifying: Boolean = false
)
