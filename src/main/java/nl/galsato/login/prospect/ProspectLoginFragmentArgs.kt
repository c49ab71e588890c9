/*
 * Holds the optional username navigation argument for ProspectLoginFragment and converts it to and
 * from a Bundle under the "username" key.
 */
package nl.galsato.login.prospect

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProspectLoginFragmentArgs(
    val username: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("username", this.username)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProspectLoginFragmentArgs {
            bundle.classLoader = ProspectLoginFragmentArgs::class.java.classLoader
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
            } else {
                __username = null
            }
            return ProspectLoginFragmentArgs(__username)
        }
    }
}
