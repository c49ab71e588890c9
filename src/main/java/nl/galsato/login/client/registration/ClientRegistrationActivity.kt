/*
 * Hosts a registration flow whose screens are navigated by the NavController found through the
 * "navHost" fragment, and adds a toolbar "next" action made of a button and a busy indicator.
 * Child screens register as RegisterUIChild listeners, and each one gets onNextClicked when the
 * button is pressed. After startObserving, the view model's initialLogin and register results show
 * the indicator in place of the button while loading, and stepComplete enables or disables the
 * button.
 */
package nl.galsato.login.client.registration

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import nl.galsato.login.R
import nl.galsato.login.databinding.ActivityClientRegistrationBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.databinding.ActionViewNextIncLoadingBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity

class ClientRegistrationActivity : AbstractBaseDataBindingActivity<AbstractApp, ActivityClientRegistrationBinding>(),
    RegisterUI {

    private lateinit var btnNext: ActionViewNextIncLoadingBinding

    private lateinit var navController: NavController

    private val viewModel by viewModels<ClientRegistrationViewModel>()

    /**
     * Kept in attach order; a child attached twice is called twice per click, and detaching
     * removes just one entry.
     */
    private val nextListeners = mutableListOf<RegisterUIChild>()

    override fun getBindingClass(): Class<ActivityClientRegistrationBinding> =
        ActivityClientRegistrationBinding::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val host = supportFragmentManager.findFragmentByTag("navHost")
        host?.let {
            navController = host.findNavController()!!
        }

        NavigationUI.setupWithNavController(binding.toolbar, navController)
        val next = binding.toolbar.menu.add(R.string.btn_next)
        // attachToRoot is false so the layout becomes only the menu item's action view.
        btnNext = ActionViewNextIncLoadingBinding.inflate(layoutInflater, binding.toolbar, false)
        next.actionView = btnNext.root
        next.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        btnNext.button.setOnClickListener {
            nextListeners.forEach {
                it.onNextClicked()
            }
        }
    }

    /**
     * Every status except LOADING, errors included, brings the button back.
     */
    private fun handleLoadingState(resource: DataResource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                btnNext.busy.visible()
                btnNext.button.gone()
            }
            else -> {
                btnNext.busy.gone()
                btnNext.button.visible()
            }
        }
    }

    override fun attachNextListener(child: RegisterUIChild) {
        nextListeners.add(child)
    }

    override fun detachNextListener(child: RegisterUIChild) {
        nextListeners.remove(child)
    }


    /**
     * The callbacks use btnNext, which is only set in onCreate.
     */
    override fun startObserving() {
        viewModel.initialLogin.observe(this) { handleLoadingState(it) }
        viewModel.register.observe(this) { handleLoadingState(it) }

        viewModel.stepComplete.observe(this) {
            btnNext.button.isEnabled = it
        }
    }
}
