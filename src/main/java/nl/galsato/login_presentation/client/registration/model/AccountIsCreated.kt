/*
 * Registration event that carries the account object which was just created.
 */
package nl.galsato.login_presentation.client.registration.model

import nl.galsato.shared.account.models.GALSATOAccount

class AccountIsCreated(val account: GALSATOAccount) : ClientRegistrationEvent
