/*
 * Callback that the registration host calls when its next button is pressed.
 */
package nl.galsato.login.client.registration

interface RegisterUIChild {
    fun onNextClicked()
}
