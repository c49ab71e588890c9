/*
 * Runs the prospect registration flow. onCreate wires the toolbar to the navigation host and adds
 * a Next action whose click is passed to every attached RegisterUIChild. Children join and leave
 * that list through attachNextListener and detachNextListener. startObserving ties the view
 * model's registration state and step completion to the button, swapping it for a spinner while
 * loading and enabling it only when the step is complete.
 */
package nl.galsato.login.prospect.registration

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import nl.galsato.login.R
import nl.galsato.login.client.registration.RegisterUI
import nl.galsato.login.client.registration.RegisterUIChild
import nl.galsato.login.databinding.ActivityProspectRegistrationBinding
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.databinding.ActionViewNextIncLoadingBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity

/**
 * Hosts the prospect registration steps (details, password, tariffs) and hands its next button to
 * the step that is attached, as ClientRegistrationActivity does for customers.
 */
class ProspectRegistrationActivity :
    AbstractBaseDataBindingActivity<AbstractApp, ActivityProspectRegistrationBinding>(), RegisterUI {

    private lateinit var btnNext: ActionViewNextIncLoadingBinding

    private lateinit var navController: NavController

    private val viewModel by viewModels<ProspectRegistrationViewModel>()

    /**
     * Each click reaches every attached child in attach order; a child attached twice is called
     * twice, and one detach removes only one entry.
     */
    private val nextListeners = mutableListOf<RegisterUIChild>()

    override fun getBindingClass(): Class<ActivityProspectRegistrationBinding> =
        ActivityProspectRegistrationBinding::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must hold a fragment tagged "navHost"; otherwise navController is still unset
        // on the next line and reading it throws.
        supportFragmentManager.findFragmentByTag("navHost")?.let {
            navController = it.findNavController()
        }

        NavigationUI.setupWithNavController(binding.toolbar, navController)
        val next = binding.toolbar.menu.add(R.string.btn_next)
        btnNext = ActionViewNextIncLoadingBinding.inflate(layoutInflater, binding.toolbar, false)
        next.actionView = btnNext.root
        // SHOW_AS_ACTION_ALWAYS keeps the button in the toolbar instead of the overflow menu.
        next.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        btnNext.button.setOnClickListener {
            // The list is copied first, so a child that attaches or detaches during onNextClicked
            // does not change the list being iterated.
            nextListeners.toList().forEach { it.onNextClicked() }
        }
    }

    private fun handleLoadingState(resource: DataResource<*>) {
        // Only LOADING shows the spinner; idle, success and error all bring the button back.
        if (resource.status == ResourceStatus.LOADING) {
            btnNext.busy.visible()
            btnNext.button.gone()
        } else {
            btnNext.busy.gone()
            btnNext.button.visible()
        }
    }

    override fun attachNextListener(child: RegisterUIChild) {
        nextListeners.add(child)
    }

    override fun detachNextListener(child: RegisterUIChild) {
        nextListeners.remove(child)
    }

    /**
     * Both observers write to btnNext, so this must run after onCreate has inflated it.
     */
    override fun startObserving() {
        viewModel.registration.observe(this) { handleLoadingState(it) }
        viewModel.stepComplete.observe(this) { btnNext.button.isEnabled = it }
    }
}
