/*
 * Pairs an ean string with its PreCheckData payload as one immutable value.
 */
package nl.galsato.shared.network.models.solar

data class PreCheck(val ean: String,
                    val data: PreCheckData)
