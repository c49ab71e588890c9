/*
 * Hosts the prospect flow. It inflates the login layout, makes it fullscreen and sets the
 * prospect_landing graph on the fragment tagged navHost, and it observes nothing itself.
 */
package nl.galsato.login.prospect

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import nl.galsato.login.R
import nl.galsato.login.databinding.ActivityLoginBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity

class ProspectLoginActivity : AbstractBaseDataBindingActivity<AbstractApp, ActivityLoginBinding>() {

    override fun getBindingClass(): Class<ActivityLoginBinding> = ActivityLoginBinding::class.java

    override fun startObserving() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.constraintLayout.goFullscreen()
        // If no fragment carries that tag, the graph is never set.
        supportFragmentManager.findFragmentByTag("navHost")?.let {
            NavHostFragment.findNavController(it).setGraph(R.navigation.prospect_landing)
        }
    }

}
