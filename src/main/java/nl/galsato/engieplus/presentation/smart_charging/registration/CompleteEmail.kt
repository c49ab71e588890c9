/*
 * Declares a registration action that is a single shared instance carrying no data.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

data object CompleteEmail : RegistrationAction
