/*
 * Builds the white-paper request payload from a stored User and puts "-" in place of any missing
 * name or email.
 */
package nl.galsato.ev.network.model

import nl.galsato.shared.persistance.entities.User

data class WhitePaperRequestBody(
    val firstNameOrLetters: String,
    val lastName: String,
    val emailAddress: String
)

/**
 * A null or empty first name becomes "-". A null last name or email also becomes "-", but an empty
 * one is sent unchanged.
 */
fun User.getWhitePaperRequestBody() =
    WhitePaperRequestBody(
        firstNameOrLetters = if (firstName.isNullOrEmpty()) "-" else firstName ?: "-",
        lastName = lastName ?: "-",
        emailAddress = email ?: "-",
    )
