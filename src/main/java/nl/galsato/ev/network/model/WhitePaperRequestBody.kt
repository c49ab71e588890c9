package nl.galsato.ev.network.model

/**
 * Every field is non-null; the User mapping puts "-" where data is missing.
 */
data class WhitePaperRequestBody(
    val firstNameOrLetters: String,
    val lastName: String,
    val emailAddress: String
)
