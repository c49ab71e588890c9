/*
 * Keeps the house-number validation flag across configuration changes, scoped to the fragment.
 */
package nl.galsato.login.client.registration

import androidx.lifecycle.ViewModel

class InitialLoginViewModel : ViewModel() {
    var validateHouseNr = false
}
