/*
 * Lets the user enter a verification code for the address shown at the top and submit it. The
 * fragment binds itself and its view model to the layout and observes two view-model streams. The
 * code text drives validation and whether the verify button is enabled. The call result toggles
 * the button and spinner and shows toasts. A successful verification sets RESULT_OK and finishes
 * the host activity, while the address header is filled through handleAddress from the base class.
 */
package nl.galsato.verification

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentAddressVerificationBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.network.models.SimpleResponse
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.terms.AppTermsTextFragment

class AddressVerificationFragment :
    AbstractAddressAwareDataBindingFragment<App, FragmentAddressVerificationBinding>(),
    VerificationUI {
    private val viewModel: AddressVerificationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 30 and up the window draws edge to edge, and the root is padded by the system-bar
        // insets. When the keyboard is showing, its inset replaces the bottom padding so the field
        // stays visible. Older versions rely on adjustResize instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.setDecorFitsSystemWindows(false)
            view.setOnApplyWindowInsetsListener { _, windowInsets ->
                val inset = windowInsets.getInsets(WindowInsets.Type.systemBars())
                val imeInsets = windowInsets.getInsets(WindowInsets.Type.ime())
                view.setPadding(
                    inset.left,
                    inset.top,
                    inset.right,
                    if (imeInsets.bottom > 0) imeInsets.bottom else inset.bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.ui = this
        binding.viewModel = viewModel
        viewModel.code.observe(viewLifecycleOwner, this::handleCode)
        viewModel.call.observe(viewLifecycleOwner, this::handleCall)
        // Send from the keyboard only submits when the button is enabled and visible, that is,
        // when the code has 6 characters and no call is loading. Returning false leaves the
        // default editor-action handling in place.
        binding.code.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND && binding.btnVerify.isEnabled &&
                binding.btnVerify.visibility == View.VISIBLE
            ) {
                viewModel.sendCode()
            }
            false
        }
        binding.terms.setOnClickListener { SubActivity.start(this, AppTermsTextFragment::class) }
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        addressWithMeteringPoints?.let {
            binding.address.text = this.getString(
                R.string.address_label,
                it.address.displayAddress(),
                it.address.zipCode,
                it.address.city
            )
        }
    }

    override fun onVerify(v: View) {
        viewModel.sendCode()
    }

    /**
     * Examples: "" gives no error and a disabled button. "123" shows the 6-character error and
     * disables the button. "123456" clears the error and enables it. A 7-character code shows no
     * error but keeps the button disabled.
     */
    private fun handleCode(code: String) {
        binding.codeLayout.error =
            if (code.isNotBlank() && code.length < 6) "De code moet uit 6 tekens bestaan" else null
        binding.btnVerify.isEnabled = code.length == 6
    }

    private fun handleCall(result: DataResource<SimpleResponse>) {
        // While loading, the button becomes invisible, keeping its layout space, and the busy
        // indicator shows. Every other status reverses this.
        binding.btnVerify.run { if (result.status == ResourceStatus.LOADING) invisible() else visible() }
        binding.busy.run { if (result.status == ResourceStatus.LOADING) visible() else gone() }
        when (result.status) {
            ResourceStatus.ERROR -> {
                // handle error
                handleFailure()
            }
            ResourceStatus.SUCCESS -> {
                // A SUCCESS result with null data shows nothing.
                result.data?.let {
                    if (it.success) {
                        handleSuccess()
                    } else {
                        // The request completed but was rejected, so the response's code selects
                        // the message.
                        handleFailure(it.code)
                    }
                }
            }
            else -> {
                // don't handle loading here
            }
        }
    }

    private fun handleSuccess() {
        Toast.makeText(
            context,
            "Bedankt voor het bevestigen van jouw account.",
            Toast.LENGTH_LONG
        ).show()
        // RESULT_OK tells the launching activity that verification succeeded.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * A null code means the call itself failed and shows a generic retry message. Known codes get
     * their own toast, and an unrecognised non-null code shows nothing. "AlreadyVerified" finishes
     * without setting RESULT_OK.
     */
    private fun handleFailure(code: String? = null) {
        if (code != null) {
            when (code) {
                "AlreadyVerified" -> {
                    Toast.makeText(
                        context,
                        "Jouw adres is al geverifieerd.",
                        Toast.LENGTH_LONG
                    ).show()
                    activity?.finish()
                }
                "AttemptFailedVerification" -> {
                    Toast.makeText(
                        context,
                        "Je hebt een onjuiste verificatiecode ingevoerd.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                "MaxAttemptsVerificationCode" -> {
                    Toast.makeText(
                        context,
                        "Je hebt te vaak een foutieve verificatiecode ingevoerd. Je " +
                                "account is vanwege veiligheids- " +
                                "en privacyredenen geblokkeerd. Neem contact op met de " +
                                "Voltaris Klantenservice om het account te laten deblokkeren.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        } else {
            Toast.makeText(
                context,
                "Het is helaas niet gelukt je verificatiecode te versturen. " +
                        "Probeer het later nog eens.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
