/*
 * Builds the NavDirections for the two ways out of the change-password screen.
 */
package nl.galsato.selfservice.changepassword

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.galsato.R

/**
 * Navigation actions leaving the change-password screen.
 */
class ChangePasswordFragmentDirections private constructor() {
    /**
     * Puts currentPassword under "currentPassword", the key that
     * CreatePasswordFragmentArgs.fromBundle requires and reads back as non-null.
     */
    private data class ChangePasswordToCreatePassword(val currentPassword: String) : NavDirections {
        override val actionId: Int get() = R.id.changePasswordToCreatePassword

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("currentPassword", this.currentPassword)
            return result
        }
    }

    companion object {
        fun changePasswordToCreatePassword(currentPassword: String): NavDirections =
            ChangePasswordToCreatePassword(currentPassword)

        /**
         * Carries only the action id and no arguments.
         */
        fun changePasswordToForgotPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.changePasswordToForgotPassword)
    }
}
