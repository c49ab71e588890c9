/*
 * Carries the tariffs screen's single editMode flag to and from a navigation Bundle under the key
 * "editMode".
 */
package nl.galsato.login.prospect.registration

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProspectTariffsFragmentArgs(
  val editMode: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("editMode", this.editMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProspectTariffsFragmentArgs {
      // Sets the class loader before the bundle is read.
      bundle.classLoader = ProspectTariffsFragmentArgs::class.java.classLoader
      val __editMode : Boolean
      // A missing key gives false, the same as the constructor default. So an empty Bundle yields
      // editMode = false.
      if (bundle.containsKey("editMode")) {
        __editMode = bundle.getBoolean("editMode")
      } else {
        __editMode = false
      }
      return ProspectTariffsFragmentArgs(__editMode)
    }
  }
}
