/*
 * Shows a solar-panel quote request form, lets the user edit name, phone and email on separate
 * screens, and sends the request. onCreate registers three activity-result launchers that hand
 * their results straight to the view model. onViewCreated binds the layout to this fragment (as
 * click handler) and to the view model, then observes view-model LiveData to drive the send
 * button, field errors and request progress. A successful request closes the host activity with
 * RESULT_OK.
 */
package nl.galsato.compare.solar.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compose.profile.presentation.email.EditEmailFragment
import nl.galsato.databinding.FragmentQuoteBinding
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.ui.AbstractDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.fragments.EditNameFragment
import nl.galsato.shared.ui.fragments.EditPhoneFragment

class SolarPanelsQuoteFragment : AbstractDataBindingFragment<App, FragmentQuoteBinding>(),
    SolarQuoteUI {

    private val viewModel by viewModels<SolarPanelsQuoteViewModel>()

    private lateinit var nameChangeRequest: ActivityResultLauncher<Intent>
    private lateinit var phoneChangeRequest: ActivityResultLauncher<Intent>
    private lateinit var emailChangeRequest: ActivityResultLauncher<Intent>

    /**
     * The launchers are registered here because registerForActivityResult must be called before
     * the fragment is started. Results arrive later through the view model callbacks, even after
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        nameChangeRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                viewModel::changeNameResult)

        phoneChangeRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                viewModel::changePhoneResult)

        emailChangeRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                viewModel::changeEmailResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Setting ui lets the layout's click bindings reach order and the change methods
            // below.
            ui = this@SolarPanelsQuoteFragment
            viewModel = this@SolarPanelsQuoteFragment.viewModel

            this@SolarPanelsQuoteFragment.setupToolbarToNavigateBack(toolbar)

            // Prefill from the active account only on first creation
            if (savedInstanceState == null) {
                this@SolarPanelsQuoteFragment.viewModel.setInitialData(AccountModule.requireActiveAccount())
            }

            // The send button stays enabled only while the view model reports allGood as true.
            this@SolarPanelsQuoteFragment.viewModel.allGood.observe(viewLifecycleOwner, Observer {
                btnSend.isEnabled = it
            })

            this@SolarPanelsQuoteFragment.viewModel.nameError.observe(viewLifecycleOwner, Observer {
                layoutFirstName.error = it
            })

            this@SolarPanelsQuoteFragment.viewModel.phoneError.observe(viewLifecycleOwner, Observer {
                layoutPhoneNr.error = it
            })

            this@SolarPanelsQuoteFragment.viewModel.emailError.observe(viewLifecycleOwner, Observer {
                layoutEmail.error = it
            })

            // Each Resource emitted for the request updates the progress indicator and the button,
            // and may close the screen.
            this@SolarPanelsQuoteFragment.viewModel.call.observe(viewLifecycleOwner, Observer {
                handleCall(it)
            })
        }
    }

    /**
     * The view is unused; the view model performs the request and reports progress through call.
     */
    override fun order(v: View) {
        this.viewModel.doRequest()
    }

    /**
     * The current name is passed so the edit screen opens prefilled, and the edited value comes
     * back through changeNameResult.
     */
    override fun changeName(v: View) {
        nameChangeRequest.launch(SubActivity.getStartIntent(
            this,
            EditNameFragment.getInstance(viewModel.name.value),
            R.style.AppTheme_Solid_Light_Blue
        ))
    }

    override fun changePhone(v: View) {
        phoneChangeRequest.launch(SubActivity.getStartIntent(
            this,
            EditPhoneFragment.getInstance(viewModel.phone.value),
            R.style.AppTheme_Solid_Light_Blue
        ))
    }

    /**
     * A missing email becomes an empty string, whereas name and phone pass their nullable values
     * unchanged.
     */
    override fun changeEmail(v: View) {
        emailChangeRequest.launch(EditEmailFragment.getStartIntent(
            requireContext(),
            false,
            viewModel.email.value ?: ""
        ))
    }

    /**
     * While LOADING, the spinner shows and the button becomes invisible, keeping its layout space;
     * any other status reverses this. On SUCCESS the activity, if still attached, returns
     * RESULT_OK and finishes.
     */
    private fun handleCall(call: Resource) {
        binding.apply {
            if (call.status == ResourceStatus.LOADING) {
                busy.visible()
            } else {
                busy.gone()
            }

            if (call.status == ResourceStatus.LOADING) {
                btnSend.invisible()
            } else {
                btnSend.visible()
            }

            if (call.status == ResourceStatus.SUCCESS) {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

}
