/*
 * Empty marker type that groups registration events; any data lives only in implementers.
 */
package nl.galsato.login_presentation.client.registration.model

interface ClientRegistrationEvent
