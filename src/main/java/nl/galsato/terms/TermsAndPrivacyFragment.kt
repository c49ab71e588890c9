/*
 * Shows links to the terms and the privacy statement and, when the user has active approvals, a
 * button to retract them. Pressing that button opens RetractApprovalDialogFragment in the child
 * fragment manager with this fragment as its listener. A positive answer calls retractAll, and the
 * retractCall updates that follow are drawn by handleRetractCall. onCreate re-attaches this
 * fragment to a dialog that outlived recreation, so a confirmation given after rotation still
 * reaches onClick.
 */
package nl.galsato.terms

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.databinding.FragmentTermsAndPrivacyBinding
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.ui.AbstractUserAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity

class TermsAndPrivacyFragment : AbstractUserAwareDataBindingFragment<App, FragmentTermsAndPrivacyBinding>(),
    DialogInterface.OnClickListener {

    private val viewModel: TermsAndPrivacyViewModel by viewModels()

    override fun handleUser(user: User) {
        binding.btnRetract.setOnClickListener {
            RetractApprovalDialogFragment.show(childFragmentManager, this@TermsAndPrivacyFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must use the same childFragmentManager as show in handleUser, or the tag lookup
        // finds no dialog.
        RetractApprovalDialogFragment.restore(childFragmentManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // The permission section stays hidden until the first list of approvals arrives.
        binding.showPermission = false

        binding.btnTerms.setOnClickListener {
            SubActivity.start(this, AppTermsTextFragment::class)
        }

        binding.btnPrivacy.setOnClickListener {
            openWebsite("https://www.utility.example/voorwaarden/privacy-statement")
        }

        viewModel.activeApprovals()
            .observe(viewLifecycleOwner){
                binding.header.run {
                    // An empty list hides both the header and the permission section; a list with
                    // one approval shows both.
                    if (it.isNotEmpty()) {
                        visible()
                    } else {
                        gone()
                    }
                }

                binding.showPermission = it.isNotEmpty()
            }

        viewModel.retractCall.observe(viewLifecycleOwner) {
            handleRetractCall(it)
        }
    }

    private fun handleRetractCall(resource: Resource) {
        with(binding) {
            // While LOADING, the spinner shows and the button turns invisible, which keeps its
            // layout space. Any other status reverses both.
            busy.run { if (resource.status == ResourceStatus.LOADING) visible() else gone() }
            btnRetract.run { if (resource.status == ResourceStatus.LOADING) invisible() else visible() }

            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    Toast.makeText(requireContext(), "Je toestemming is ingetrokken.", Toast.LENGTH_LONG).show()

                    // Both end states report back to the view model right after their toast; other
                    // statuses only change visibility.
                    viewModel.setRetractCallHandled()

                    // Only prospects leave the screen, with RESULT_OK returned to the calling
                    // activity. Other user types stay on this screen.
                    if (AccountModule.requireUserType(requireAccount()) == UserType.PROSPECT) {
                        with(requireActivity()) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        "Het is niet gelukt om je toestemming in te trekken. Probeer het later nog eens.",
                        Toast.LENGTH_LONG
                    ).show()

                    viewModel.setRetractCallHandled()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only the positive button starts the retraction. The negative button does nothing beyond the
     * dialog's own dismissal.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> viewModel.retractAll()
        }
    }
}
