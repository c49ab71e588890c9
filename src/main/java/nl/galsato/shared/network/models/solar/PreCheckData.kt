package nl.galsato.shared.network.models.solar

/**
 * The pre-check outcome for one ean; result "READY" means a solar advice can be made.
 */
data class PreCheckData(val result: String? = null)
