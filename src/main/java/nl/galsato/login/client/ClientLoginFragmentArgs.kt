/*
 * Holds the optional username argument of the client login screen and converts it to and from a
 * Bundle under the key "username", so the screen can be opened with or without a prefilled user.
 */
package nl.galsato.login.client

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClientLoginFragmentArgs(val username: String? = null) : NavArgs {
    @Suppress("unused", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("username", this.username)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClientLoginFragmentArgs {
            bundle.classLoader = ClientLoginFragmentArgs::class.java.classLoader
            // A bundle without the key yields a null username, the same as the constructor
            // default.
            val username =
                if (bundle.containsKey("username")) {
                    bundle.getString("username")
                } else {
                    null
                }
            return ClientLoginFragmentArgs(username)
        }
    }
}
