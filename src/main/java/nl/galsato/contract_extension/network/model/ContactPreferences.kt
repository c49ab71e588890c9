/*
 * Holds three contact-channel flags, mail, digital and phone, each defaulting to true.
 */
package nl.galsato.contract_extension.network.model

data class ContactPreferences(
    val mail: Boolean = true,
    val digital: Boolean = true,
    val phone: Boolean = true,
)
