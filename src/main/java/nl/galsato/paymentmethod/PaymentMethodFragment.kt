/*
 * Shows the payment-method editing screen as Compose content inside a fragment, backed by
 * PaymentMethodViewModel. The view model's uiState drives the screen, and its uiEvent stream
 * delivers update results that handleUIEvent turns into toasts. A successful update also logs an
 * analytics event and closes the host activity. The screen reports edits through updateUIState and
 * saving through send. The companion starts the fragment inside a SubActivity with a fixed theme.
 */
package nl.galsato.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import nl.galsato.R
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.paymentmethod.compose.PaymentMethodScreen
import nl.galsato.paymentmethod.compose.PaymentMethodUIEvent
import nl.galsato.paymentmethod.compose.UpdateFailed
import nl.galsato.paymentmethod.compose.UpdateSuccess
import nl.galsato.shared.extensions.logEvent
import nl.galsato.shared.tools.SecureScreenManipulator
import nl.galsato.shared.tools.SecureScreenManipulatorImpl
import nl.galsato.shared.ui.SubActivity

@AndroidEntryPoint
class PaymentMethodFragment :
    Hilt_PaymentMethodFragment(),
    SecureScreenManipulator by SecureScreenManipulatorImpl() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be accessed before the
     * view exists.
     */
    private lateinit var composeView: ComposeView

    private val viewModel: PaymentMethodViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the activity window with the delegated SecureScreenManipulator, tied to
        // viewLifecycleOwner rather than the fragment, so the registration follows the view's
        // lifetime.
        registerWindow(requireActivity().window, viewLifecycleOwner)
        composeView.setContent {
            // The initial value gives the screen a default state until the flow emits its first
            // value.
            val uiState = viewModel.uiState.collectAsState(initial = PaymentMethodUIState())
            // Keyed on Unit, so the collector starts once when the content enters composition and
            // is not restarted on recomposition. Null events are dropped before handling.
            LaunchedEffect(Unit) {
                viewModel.uiEvent
                    .filterNotNull()
                    .collect { handleUIEvent(it) }
            }
            GALSATOTheme {
                PaymentMethodScreen(
                    uiState = uiState.value,
                    updateUIState = viewModel::updateUIState,
                    onSaveClicked = { viewModel.send() },
                    onBack = { activity?.finish() }
                )
            }
        }
    }

    private fun handleUIEvent(uiEvent: PaymentMethodUIEvent) {
        when (uiEvent) {
            UpdateSuccess -> {
                logEvent("edit_profile", bundleOf("item_name" to "profile_payment_details"))
                Toast.makeText(
                    requireContext(),
                    getString(R.string.payment_method_update_success),
                    Toast.LENGTH_LONG
                ).show()
                // Closing the activity ends the screen after a successful save. A failed update
                // only shows a toast and keeps the screen open.
                activity?.finish()
            }
            UpdateFailed -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.payment_method_update_failed),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    companion object {
        /**
         * Both overloads open this fragment inside SubActivity with the AppTheme_v5 style. One
         * starts from a fragment and the other from an activity.
         */
        fun start(fragment: Fragment) {
            SubActivity.start(fragment, PaymentMethodFragment::class, R.style.AppTheme_v5)
        }
        fun start(activity: FragmentActivity) {
            SubActivity.start(activity, PaymentMethodFragment::class, theme = R.style.AppTheme_v5)
        }
    }
}
