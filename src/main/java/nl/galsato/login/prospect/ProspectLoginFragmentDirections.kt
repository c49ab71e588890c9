/*
 * Builds the NavDirections that the login fragment navigates with. One action opens the error
 * dialog with a title, a button label and a message. The other opens the password-forgotten screen
 * with an optional username. The outer constructor and both data classes are private, so callers
 * only get instances through the companion factories, typed as NavDirections.
 */
package nl.galsato.login.prospect

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.galsato.login.R

class ProspectLoginFragmentDirections private constructor() {
    /**
     * The title and button label have defaults, so the fragment only passes a message. Each read
     * of arguments builds a new Bundle.
     */
    private data class LoginShowError(
        val title: String = "Login",
        val positiveButton: String = "OK",
        val message: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.loginShowError

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("positiveButton", this.positiveButton)
            result.putString("message", this.message)
            return result
        }
    }

    private data class ActionLoginToPasswordForgotten(
        val username: String? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionLoginToPasswordForgotten

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("username", this.username)
            return result
        }
    }

    companion object {
        fun loginShowError(
            title: String = "Login",
            positiveButton: String = "OK",
            message: String
        ): NavDirections = LoginShowError(title, positiveButton, message)

        /**
         * A null username is still written into the Bundle, as a null value under the "username"
         * key.
         */
        fun actionLoginToPasswordForgotten(username: String? = null): NavDirections =
            ActionLoginToPasswordForgotten(username)
    }
}
