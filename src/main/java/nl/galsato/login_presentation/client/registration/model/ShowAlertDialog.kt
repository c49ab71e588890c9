package nl.galsato.login_presentation.client.registration.model

/**
 * Asks the activity to show an alert dialog with this title and message.
 */
class ShowAlertDialog(val title: String, val message: String) : ClientRegistrationEvent
