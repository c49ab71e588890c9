/*
 * Builds the action that leads from the create-password screen back to the change-password screen.
 */
package nl.galsato.selfservice.changepassword

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.galsato.R

/**
 * Navigation actions leaving the create-password screen.
 */
class CreatePasswordFragmentDirections private constructor() {
    private data class CreateToChange(val errorMessage: String?) : NavDirections {
        override val actionId: Int get() = R.id.createToChange

        override val arguments: Bundle get() {
            val result = Bundle()
            // A null errorMessage is still stored under the key, and
            // ChangePasswordFragmentArgs.fromBundle then reads it back as null, the same as when
            // the screen opens fresh.
            result.putString("errorMessage", this.errorMessage)
            return result
        }
    }

    companion object {
        fun createToChange(errorMessage: String?): NavDirections = CreateToChange(errorMessage)
    }
}
