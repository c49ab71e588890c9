/*
 * Builds the navigation actions that leave the web sign-in screen: one carries the user-info
 * response to the account picker, and one without arguments leads to the no-account screen. The
 * private constructor means it is only used through the companion's factory functions.
 */
package nl.galsato.login.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.galsato.login.R
import nl.galsato.login_data.network.model.UserInfoResponse

class WebLoginFragmentDirections private constructor() {
    private data class WebLoginToAccountPicker(
        val userInfo: UserInfoResponse
    ) : NavDirections {
        override val actionId: Int get() = R.id.webLoginToAccountPicker

        /**
         * The Bundle is rebuilt on each read. It uses the same Parcelable-first choice and the
         * same failure as the argument class, and stores the value under "userInfo".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserInfoResponse::class.java)) {
                result.putParcelable("userInfo", this.userInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserInfoResponse::class.java)) {
                result.putSerializable("userInfo", this.userInfo as Serializable)
            } else {
                throw UnsupportedOperationException(UserInfoResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun webLoginToAccountPicker(userInfo: UserInfoResponse): NavDirections =
                WebLoginToAccountPicker(userInfo)

        fun webLoginToNoAccountFound(): NavDirections =
                ActionOnlyNavDirections(R.id.webLoginToNoAccountFound)
    }
}
