/*
 * Sealed root of registration actions. Implementations must stay in this module and package, which
 * keeps when-expressions exhaustive.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

sealed interface RegistrationAction
