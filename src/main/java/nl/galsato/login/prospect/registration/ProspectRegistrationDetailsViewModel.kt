/*
 * Fragment-scoped flag for whether house number validation has started.
 */
package nl.galsato.login.prospect.registration

import androidx.lifecycle.ViewModel

class ProspectRegistrationDetailsViewModel : ViewModel() {
    var validateHouseNr: Boolean = false
}
