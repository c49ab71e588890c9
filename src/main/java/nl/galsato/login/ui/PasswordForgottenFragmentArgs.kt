/*
 * Carries the optional username argument for the password-forgotten screen, converting between a
 * Bundle and a typed object.
 */
package nl.galsato.login.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordForgottenFragmentArgs(
    val username: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored even when null, so a round trip through fromBundle yields null again.
        result.putString("username", this.username)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordForgottenFragmentArgs {
            bundle.classLoader = PasswordForgottenFragmentArgs::class.java.classLoader
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
            } else {
                __username = null
            }
            return PasswordForgottenFragmentArgs(__username)
        }
    }
}
