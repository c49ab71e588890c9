/*
 * Sealed base for login failures, so a when over its subclasses can be exhaustive.
 */
package nl.galsato.shared.account.models

sealed class LoginResultError
