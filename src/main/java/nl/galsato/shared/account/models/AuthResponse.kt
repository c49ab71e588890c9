/*
 * Sealed marker, so every implementation must share this module and package.
 */
package nl.galsato.shared.account.models

sealed interface AuthResponse
