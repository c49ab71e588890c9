/*
 * Singleton registration event signalling that an account may now be created.
 */
package nl.galsato.login_presentation.client.registration.model

object AccountCanBeCreated : ClientRegistrationEvent
