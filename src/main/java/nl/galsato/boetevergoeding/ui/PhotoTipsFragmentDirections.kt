/*
 * Builds the navigation actions that leave the photo tips screen. photoTipToPhotoCheck wraps a Uri
 * in an action that carries it as an argument. The conditions action is delegated to
 * FineReduxStartDirections, so it has the same id everywhere. The private constructor leaves only
 * the companion factories usable.
 */
package nl.galsato.boetevergoeding.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.galsato.boetevergoeding.FineReduxStartDirections
import nl.galsato.boetevergoeding.R

class PhotoTipsFragmentDirections private constructor() {
  private data class PhotoTipToPhotoCheck(
    val uri: Uri
  ) : NavDirections {
    override val actionId: Int = R.id.photoTipToPhotoCheck

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uri implements Parcelable, so it is stored with putParcelable under "uri", the key the
        // destination must read.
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

  companion object {
    fun photoTipToPhotoCheck(uri: Uri): NavDirections = PhotoTipToPhotoCheck(uri)

    fun actionAnywhereToConditionsFragment(): NavDirections =
        FineReduxStartDirections.actionAnywhereToConditionsFragment()
  }
}
