/*
 * Marker objects choosing normal sign-in or a client or prospect password update.
 */
package nl.galsato.login_presentation.landing.ui

interface LoginUIMode {

    object NormalLogin : LoginUIMode

    object UpdateClientPassword: LoginUIMode

    object UpdateProspectPassword: LoginUIMode
}
