/*
 * Builds navigation directions out of the check-details screen. One action carries no arguments,
 * and the other packs a Uri into a Bundle under the key "uri". The constructor is private, so
 * callers go through the companion factories.
 */
package nl.galsato.boetevergoeding.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import nl.galsato.boetevergoeding.R

public class CheckDetailsFragmentDirections private constructor() {
  private data class DetailsToPhotoCheck(
    public val uri: Uri
  ) : NavDirections {
    public override val actionId: Int = R.id.detailsToPhotoCheck

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uri implements Parcelable, so this first branch is the one taken. The other branches
        // cover argument types that are only Serializable or neither.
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
  }

  public companion object {
    public fun actionCheckDetailsFragmentToUploadResultFragmentSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkDetailsFragment_to_uploadResultFragment_Success)

    public fun detailsToPhotoCheck(uri: Uri): NavDirections = DetailsToPhotoCheck(uri)
  }
}
