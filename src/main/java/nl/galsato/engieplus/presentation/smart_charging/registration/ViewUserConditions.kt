/*
 * A RegistrationAction with no payload, declared as a single data object instance.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

data object ViewUserConditions : RegistrationAction
