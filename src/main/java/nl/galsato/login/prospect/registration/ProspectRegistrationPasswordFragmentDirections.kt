/*
 * Builds navigation actions from the password step. showError packs its title, message and button
 * text into a Bundle for the R.id.showError action. The two step actions are passed through to
 * ProspectRegistrationDirections.
 */
package nl.galsato.login.prospect.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.galsato.login.ProspectRegistrationDirections
import nl.galsato.login.R

class ProspectRegistrationPasswordFragmentDirections private constructor() {
  private data class ShowError(
    val title: String,
    val message: String,
    val positiveButton: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.showError

    /**
     * A new Bundle is built on every read, under the keys "title", "message" and "positiveButton".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("message", this.message)
      result.putString("positiveButton", this.positiveButton)
      return result
    }
  }

  companion object {
    /**
     * Callers usually pass only the message, so the title defaults to "GALSATO" and the button to
     * "OK".
     */
    fun showError(
      title: String = "GALSATO",
      message: String,
      positiveButton: String = "OK"
    ): NavDirections = ShowError(title, message, positiveButton)

    fun actionDetailsToPassword(): NavDirections =
        ProspectRegistrationDirections.actionDetailsToPassword()

    /**
     * editMode defaults to false.
     */
    fun actionPasswordToTariffs(editMode: Boolean = false): NavDirections =
        ProspectRegistrationDirections.actionPasswordToTariffs(editMode)
  }
}
