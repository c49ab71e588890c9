/*
 * Holds the create-password screen's one required argument and moves it to and from a Bundle under
 * the key "currentPassword".
 */
package nl.galsato.selfservice.changepassword

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The create-password screen's argument: the current password the user entered on the screen
 * before.
 */
data class CreatePasswordFragmentArgs(val currentPassword: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currentPassword", this.currentPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePasswordFragmentArgs {
            bundle.classLoader = CreatePasswordFragmentArgs::class.java.classLoader
            // A Bundle without the key fails here with IllegalArgumentException. A key holding
            // null fails just below with the same exception, so every built instance has a
            // non-null password.
            require(bundle.containsKey("currentPassword")) {
                "Required argument \"currentPassword\" is missing and does not have an android:defaultValue"
            }
            return CreatePasswordFragmentArgs(
                bundle.getString("currentPassword")
                    ?: throw IllegalArgumentException("Argument \"currentPassword\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
