/*
 * Immutable value pairing a campaign id with a broker id.
 */
package nl.galsato.shared.persistance.models

data class CollectiveInfo(
	val campaignId: String,
	val brokerId: String
)
