/*
 * Carries the single required Uri argument between a navigation Bundle or SavedStateHandle and a
 * typed object. toBundle and toSavedStateHandle write the Uri under "uri"; fromBundle and
 * fromSavedStateHandle read it back. Both readers throw IllegalArgumentException when the key is
 * missing or holds null, so a built instance always has a non-null uri. Passing a toBundle result
 * to fromBundle gives back an equal instance.
 */
package nl.galsato.boetevergoeding.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Arguments of the photoCheckFragment destination (fine_redux_start / fine_redux_prepared_form):
 * the Uri of the photo to check, under the key "uri" that the directions write.
 */
data class PhotoCheckFragmentArgs(
    val uri: Uri
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this branch is the one taken and the Uri is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("uri", this.uri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("uri", this.uri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stores the Uri object as it is; fromSavedStateHandle reads it back from the same key.
        result.set("uri", this.uri)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PhotoCheckFragmentArgs {
            // Sets the class loader before reading, so the Parcelable Uri can be unmarshalled from
            // a bundle that was parcelled or restored.
            bundle.setClassLoader(PhotoCheckFragmentArgs::class.java.classLoader)
            val __uri: Uri?
            if (bundle.containsKey("uri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __uri = bundle.get("uri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected just like a missing key; for
                // example, a bundle built with putParcelable("uri", null) fails here.
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            return PhotoCheckFragmentArgs(__uri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoCheckFragmentArgs {
            val __uri: Uri?
            if (savedStateHandle.contains("uri")) {
                __uri = savedStateHandle["uri"]
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            return PhotoCheckFragmentArgs(__uri)
        }
    }
}
