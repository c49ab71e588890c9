/*
 * Builds the navigation directions for the two actions that leave the password-forgotten screen.
 * Each companion factory returns a private data class whose actionId names the action. Its
 * arguments getter packs every field into a fresh Bundle under the field's own name, so the
 * destination must read the same keys.
 */
package nl.galsato.login.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.galsato.login.R

class PasswordForgottenFragmentDirections private constructor() {
  companion object {
    /**
     * Because message is the only parameter without a default, callers name it: showError(message
     * = "x") gives title "Login" and button "OK".
     */
    fun showError(
      title: String = "Login",
      positiveButton: String = "OK",
      message: String,
    ): NavDirections = ShowError(title, positiveButton, message)

    fun actionBackToLogin(username: String): NavDirections = ActionBackToLogin(username)
  }

  private data class ShowError(
    public val title: String,
    public val positiveButton: String,
    public val message: String,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.showError

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("positiveButton", this.positiveButton)
      result.putString("message", this.message)
      return result
    }
  }

  private data class ActionBackToLogin(
    public val username: String,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.actionBackToLogin

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("username", this.username)
      return result
    }
  }
}
