/*
 * Carries the single required userInfo navigation argument for AccountSelectFragment and converts
 * it to and from a Bundle under the key "userInfo". toBundle stores it as Parcelable when
 * UserInfoResponse implements Parcelable, and otherwise as Serializable. fromBundle reads it back
 * behind the same type check, so both directions throw UnsupportedOperationException when neither
 * interface applies.
 */
package nl.galsato.login.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import nl.galsato.login_data.network.model.UserInfoResponse

data class AccountSelectFragmentArgs(
    val userInfo: UserInfoResponse
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is written as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSelectFragmentArgs {
            // The bundle uses this class loader to resolve UserInfoResponse when it unparcels the
            // stored value.
            bundle.classLoader = AccountSelectFragmentArgs::class.java.classLoader
            val __userInfo : UserInfoResponse?
            if (bundle.containsKey("userInfo")) {
                if (Parcelable::class.java.isAssignableFrom(UserInfoResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserInfoResponse::class.java)) {
                    __userInfo = bundle.get("userInfo") as UserInfoResponse?
                } else {
                    throw UnsupportedOperationException(UserInfoResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, so the
                // returned args never hold null.
                if (__userInfo == null) {
                    throw IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue")
            }
            return AccountSelectFragmentArgs(__userInfo)
        }
    }
}
