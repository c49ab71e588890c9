@file:JvmName("WhitePaperRequestBodyKt")

package nl.galsato.ev.network.model

import nl.galsato.shared.persistance.entities.User

/**
 * A null or empty first name becomes "-", but lastName and email are replaced only when null.
 */
fun User.getWhitePaperRequestBody() =
    WhitePaperRequestBody(
        firstNameOrLetters = if (firstName.isNullOrEmpty()) "-" else firstName ?: "-",
        lastName = lastName ?: "-",
        emailAddress = email ?: "-",
    )
