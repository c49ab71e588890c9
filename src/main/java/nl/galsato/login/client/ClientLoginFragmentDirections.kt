package nl.galsato.login.client

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.galsato.login.R

/**
 * Navigation actions leaving the client login screen. The error dialog is the shared
 * SimpleAlertDialog, which reads its texts under "title", "positiveButton" and "message".
 */
class ClientLoginFragmentDirections private constructor() {
    private data class ClientLoginShowError(
        val title: String = "Login",
        val positiveButton: String = "OK",
        val errorMessage: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.clientLoginShowError

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("positiveButton", this.positiveButton)
            result.putString("message", this.errorMessage)
            return result
        }
    }

    companion object {
        fun clientLoginShowError(
            title: String = "Login",
            positiveButton: String = "OK",
            errorMessage: String
        ): NavDirections = ClientLoginShowError(title, positiveButton, errorMessage)
    }
}
