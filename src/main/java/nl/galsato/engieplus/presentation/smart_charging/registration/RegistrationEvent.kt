/*
 * Internal sealed set of three payload-free outcomes: finish, account created, and account
 * creation failed.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration

internal sealed interface RegistrationEvent {
    data object Finish : RegistrationEvent

    data object AccountCreated : RegistrationEvent

    data object AccountCreationFailed : RegistrationEvent
}
