package nl.galsato.shared.persistance.entities

/**
 * isInterested is nullable; toModel passes null through to InterestArea unchanged.
 */
data class InterestAreaEntity(
    var code: String,
    var description: String,
    var isInterested: Boolean?
)
