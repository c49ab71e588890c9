/*
 * Pairs an EAN with its pre-check data, one element of the preCheck response.
 */
package nl.galsato.compare.solar.network.models

import nl.galsato.shared.network.models.solar.PreCheckData

data class PreCheck(
    val ean: String,
    val data: PreCheckData
)
