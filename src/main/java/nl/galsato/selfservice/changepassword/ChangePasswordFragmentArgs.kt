package nl.galsato.selfservice.changepassword

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The change-password screen's argument: the message shown under the password field when the
 * entered password is refused (null when the screen opens fresh).
 */
data class ChangePasswordFragmentArgs(val errorMessage: String? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
            return ChangePasswordFragmentArgs(
                if (bundle.containsKey("errorMessage")) bundle.getString("errorMessage") else null
            )
        }
    }
}
