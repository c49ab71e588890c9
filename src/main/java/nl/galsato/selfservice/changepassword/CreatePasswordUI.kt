/*
 * Click handler that the create-password layout calls to save.
 */
package nl.galsato.selfservice.changepassword

import android.view.View

interface CreatePasswordUI {
    fun onSave(v: View)
}
