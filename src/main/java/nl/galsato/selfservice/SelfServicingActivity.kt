/*
 * Hosts the change-password navigation flow: on creation it takes the NavController of the
 * fragment tagged navHost and installs the change_password graph on it.
 */
package nl.galsato.selfservice

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.ActivitySelfservicingBinding
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity

class SelfServicingActivity : AbstractBaseDataBindingActivity<App, ActivitySelfservicingBinding>() {

    private lateinit var navController: NavController

    override fun getBindingClass(): Class<ActivitySelfservicingBinding> = ActivitySelfservicingBinding::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setGraph below needs navController to have been assigned from this lookup, so the tag
        // must match the hosting fragment.
        val navHost = supportFragmentManager.findFragmentByTag("navHost")
        navHost?.let {
            navController = navHost.findNavController()
        }
        navController.setGraph(R.navigation.change_password)
    }

    /**
     * Left empty because this activity observes no data of its own.
     */
    override fun startObserving() {

    }

}
