/*
 * Builds the NavDirections for the pickerToSearch action, carrying the picker's userInfo on to the
 * search screen. PickerToSearch is private, so callers obtain it only through pickerToSearch. Its
 * arguments getter builds a new Bundle on each read, using the same Parcelable-then-Serializable
 * choice as AccountSelectFragmentArgs.
 */
package nl.galsato.login.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import nl.galsato.login.R
import nl.galsato.login_data.network.model.UserInfoResponse

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class AccountSelectFragmentDirections private constructor() {
    companion object {
        fun pickerToSearch(
            userInfo: UserInfoResponse
        ): NavDirections = PickerToSearch(
            userInfo
        )
    }

    private data class PickerToSearch(
        val userInfo: UserInfoResponse
    ) : NavDirections {
        override val actionId: Int = R.id.pickerToSearch
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins when UserInfoResponse implements both interfaces.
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
}
