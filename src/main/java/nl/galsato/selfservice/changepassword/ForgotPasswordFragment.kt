/*
 * Screen for a forgotten password that binds itself to the layout as the click handler and wires
 * the toolbar to navigation so the screen can be closed. Its one action opens LogoutDialog under
 * the tag "dialogLogout".
 */
package nl.galsato.selfservice.changepassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import nl.galsato.account.ui.LogoutDialog
import nl.galsato.databinding.FragmentForgotPasswordBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ui.AbstractDataBindingFragment

class ForgotPasswordFragment :
    AbstractDataBindingFragment<AbstractApp, FragmentForgotPasswordBinding>(),
    ForgotPasswordUI {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this

        //back close button
        binding.toolbar.setupWithNavController(findNavController())
    }

    override fun onLogout(v: View) {
        LogoutDialog(true).show(parentFragmentManager, "dialogLogout")
    }
}
