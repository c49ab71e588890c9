package nl.galsato.login_domain.model

/**
 * A bank that offers iDIN verification, as listed by the server.
 */
data class AvailableBank(
    val id: String,
    val name: String
)
