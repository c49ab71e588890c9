/*
 * Messages the login screen can show: a text toast, a dialog whose title may be null, or an outage
 * dialog.
 */
package nl.galsato.login_presentation.landing.ui

import nl.galsato.shared.persistance.models.push.OutageMessage

sealed class LoginUINotification {

    class Toast(val message: String) : LoginUINotification()

    class Dialog(val title: String? = null, val message: String) : LoginUINotification()

    class OutageDialog(val outageMessage: OutageMessage) : LoginUINotification()

}
