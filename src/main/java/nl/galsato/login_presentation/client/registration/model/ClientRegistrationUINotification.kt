/*
 * Sealed set of UI notifications: a Dialog whose title may be null, or a Toast that shows only a
 * message.
 */
package nl.galsato.login_presentation.client.registration.model

sealed class ClientRegistrationUINotification {
    class Dialog(val title: String? = null, val message: String) : ClientRegistrationUINotification()
    class Toast(val message: String) : ClientRegistrationUINotification()
}
