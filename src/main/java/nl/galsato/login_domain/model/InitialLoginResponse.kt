/*
 * Mutable contact fields; only the birth date may be null.
 */
package nl.galsato.login_domain.model

data class InitialLoginResponse(
    var birthDate: String?,
    var email: String,
    var phoneNr: String,
    var mobileNr: String
)
