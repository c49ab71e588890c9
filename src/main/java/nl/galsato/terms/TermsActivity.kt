/*
 * Hosts the terms navigation graph and switches the status bar style for each destination.
 * onCreate finds the nav host fragment by its tag, sets the app_terms graph and registers the
 * activity as a destination listener. The text destination then gets an opaque white status bar,
 * and every other destination a translucent one.
 */
package nl.galsato.terms

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import nl.galsato.App
import nl.galsato.R
import nl.galsato.login.databinding.ActivityLoginBinding
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity

class TermsActivity : AbstractBaseDataBindingActivity<App, ActivityLoginBinding>(), NavController.OnDestinationChangedListener {

    private lateinit var navController: NavController;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val host = supportFragmentManager.findFragmentByTag("navHost")
        if(host != null) {
            navController = host.findNavController()
        }
        // Requires a fragment tagged navHost in the layout; otherwise navController stays
        // unassigned and this line throws.
        navController.setGraph(R.navigation.app_terms)
        navController.addOnDestinationChangedListener(this);
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if(destination.id == R.id.termsTextFragment) {
            setWhiteStatusBar()
        } else {
            setTranslucentStatusBar()
        }
    }

    private fun setWhiteStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // The dark-icon flag only exists from API 23 (M). Older versions cannot show dark icons on
        // white, so they get the night colour resource instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.WHITE
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.statusBarColor = ResourcesCompat.getColor(resources, R.color.night, theme)
        }
    }

    private fun setTranslucentStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Masking with the inverted flag clears only the light-status-bar bit and keeps any
            // other visibility bits set.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun getBindingClass(): Class<ActivityLoginBinding> = ActivityLoginBinding::class.java

    override fun startObserving() {}

}
