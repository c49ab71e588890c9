/*
 * Host of the registration steps, which register here for next-button clicks.
 */
package nl.galsato.login.client.registration

interface RegisterUI {
    fun attachNextListener(child: RegisterUIChild)

    fun detachNextListener(child: RegisterUIChild)
}
