/*
 * Builds navigation directions for the prospect registration flow: a bare details-to-password
 * action, and a password-to-tariffs action whose argument bundle carries an editMode flag. The
 * private constructor leaves the companion factories as the only entry points.
 */
package nl.galsato.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ProspectRegistrationDirections private constructor() {
    private data class ActionPasswordToTariffs(
        val editMode: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionPasswordToTariffs

        /**
         * Builds a fresh Bundle on each read; editMode is false unless the caller passes true.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("editMode", this.editMode)
            return result
        }
    }

    companion object {
        fun actionDetailsToPassword(): NavDirections =
                ActionOnlyNavDirections(R.id.actionDetailsToPassword)

        fun actionPasswordToTariffs(editMode: Boolean = false): NavDirections =
                ActionPasswordToTariffs(editMode)
    }
}
