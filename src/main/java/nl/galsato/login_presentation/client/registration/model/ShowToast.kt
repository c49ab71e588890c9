/*
 * Registration event asking for a toast; msg is an Int, not text.
 */
package nl.galsato.login_presentation.client.registration.model

class ShowToast(val msg: Int) : ClientRegistrationEvent
