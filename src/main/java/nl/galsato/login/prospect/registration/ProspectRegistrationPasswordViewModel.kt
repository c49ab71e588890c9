package nl.galsato.login.prospect.registration

import androidx.lifecycle.ViewModel

/**
 * Scoped to the fragment, so the flag survives configuration changes.
 */
class ProspectRegistrationPasswordViewModel : ViewModel() {

    /**
     * To prevent displaying errors on invalid input after the user just
     * started/finished typing the repeat password, we only perform this check
     * at some point. This is set once the repeat password view focus changes.
     */
    var validatePassword2 = false

}
