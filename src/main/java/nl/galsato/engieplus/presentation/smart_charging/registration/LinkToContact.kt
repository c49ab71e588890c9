/*
 * Registration action that carries no data and exists as a single instance.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

data object LinkToContact : RegistrationAction
