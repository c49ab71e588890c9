/*
 * Pairs one EAN with the usage data returned for it.
 */
package nl.galsato.shared.network.models

data class P4 (val ean: String,
               val data: UsageData)
