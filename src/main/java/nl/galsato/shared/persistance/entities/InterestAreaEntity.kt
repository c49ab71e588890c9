/*
 * Mutable interest-area record, plus an extension that maps a list of them to network InterestArea
 * models.
 */
package nl.galsato.shared.persistance.entities

import nl.galsato.shared.network.models.InterestArea

data class InterestAreaEntity(
    var code: String,
    var description: String,
    var isInterested: Boolean?
)

fun List<InterestAreaEntity>.toModel(): List<InterestArea> {
    /**
     * The nullable interest flag goes first, then code, then description.
     */
    return map { InterestArea(it.isInterested, it.code, it.description) }
}
