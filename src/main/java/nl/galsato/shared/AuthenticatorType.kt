/*
 * Lists the two authenticator kinds as plain enum constants.
 */
package nl.galsato.shared

enum class AuthenticatorType {
    MGW,
    OKTA
}
