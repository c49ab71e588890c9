/*
 * Carries the one required user-info argument of the search-account screen to and from a Bundle
 * under the key "userInfo". toBundle and fromBundle must use the same key and the same storage
 * choice, or the value written on one side cannot be read on the other.
 */
package nl.galsato.login.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.galsato.login_data.network.model.UserInfoResponse

data class SearchAccountFragmentArgs(
    val userInfo: UserInfoResponse
) : NavArgs {
    /**
     * Parcelable is checked first, so a type that implements both interfaces is stored as
     * Parcelable. A type that implements neither throws before anything is written.
     */
    fun toBundle(): Bundle {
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchAccountFragmentArgs {
            // The class loader is set before reading so that the stored object's class can be
            // resolved when the Bundle is unparceled.
            bundle.setClassLoader(SearchAccountFragmentArgs::class.java.classLoader)
            val __userInfo : UserInfoResponse?
            if (bundle.containsKey("userInfo")) {
                if (Parcelable::class.java.isAssignableFrom(UserInfoResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserInfoResponse::class.java)) {
                    __userInfo = bundle.get("userInfo") as UserInfoResponse?
                } else {
                    throw UnsupportedOperationException(UserInfoResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected just like a missing key,
                // because the argument is non-null.
                if (__userInfo == null) {
                    throw IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue")
            }
            return SearchAccountFragmentArgs(__userInfo)
        }
    }
}
