/*
 * Shows the signed-in user's account screen with name, address, contract, promo code, monthly
 * prepayment and a hint on the estimated costs, and opens the related detail screens. The base
 * fragment calls handleUser and handleAddress, which fill the bindings and pass the address and
 * user on to AccountViewModel. Its LiveData then feeds the postal address, estimation costs,
 * collective and unread count back through observers set up in onViewCreated. The layout calls the
 * AccountUI click handlers through binding.ui, and two activity-result launchers react when the
 * deposit or terms screens finish.
 */
package nl.galsato.account.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.about.AboutFragment
import nl.galsato.contractinfo.ContractInfoFragment
import nl.galsato.correspondence.ui.NewsDetailFragment
import nl.galsato.correspondence.ui.NewsListFragment
import nl.galsato.deposit.DepositFragment
import nl.galsato.deposit.DepositNotSupportedFragment
import nl.galsato.login.prospect.registration.ProspectTariffsFragment
import nl.galsato.login.prospect.registration.ProspectTariffsFragmentArgs
import nl.galsato.profile.UserProfileFragment
import nl.galsato.BottomNavActivity
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentAccountBinding
import nl.galsato.shared.ProductMode
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.applyTopInsets
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.setDarkStatusBar
import nl.galsato.shared.extensions.getStatusBarsInsets
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.CollectiveResponse
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.EstimationCosts
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.CollectiveInfo
import nl.galsato.shared.persistance.models.extensions.promoCodeText
import nl.galsato.shared.repositories.NewsRepository
import nl.galsato.shared.reviews.ReviewModule
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.terms.TermsAndPrivacyFragment

class AccountFragment : AbstractAddressAwareDataBindingFragment<App, FragmentAccountBinding>(), AccountUI {

    private val viewModel by viewModels<AccountViewModel>()

    /**
     * On RESULT_OK from the deposit screen, the app is told the address changed so other screens
     * reload it, and an in-app review is then requested.
     */
    private val depositChangeResult = ActivityResultCallback<ActivityResult> {
        if (it.resultCode == Activity.RESULT_OK) {
            app.notifyAddressChange()
            ReviewModule.requestReview(requireActivity())
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which the activity result API requires.
     */
    internal val depositChangeRequest = registerForActivityResult(StartActivityForResult(), depositChangeResult)

    private val termsChangeResult = ActivityResultCallback<ActivityResult> {
        // On RESULT_OK from the terms and privacy screen, the current account is logged out.
        if (it.resultCode == Activity.RESULT_OK) {
            AccountModule.logout(requireAccount(), requireActivity())
        }
    }
    private val termsChangeRequest = registerForActivityResult(StartActivityForResult(), termsChangeResult)

    override fun handleUser(user: User) {
        super.handleUser(user)
        // The user type comes from the active account rather than from the passed User.
        binding.userType = AccountModule.requireUserType(requireAccount())
        binding.name.text = user.fullName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.coordinatorLayout.applyTopInsets()
        binding.ui = this
        viewModel.postalAddress.observe(viewLifecycleOwner) { binding.address.text = it?.formattedAddress() }
        viewModel.estimationCosts.observe(viewLifecycleOwner, ::handleEstimationCosts)
        viewModel.collective.observe(viewLifecycleOwner, ::handleCollective)
        viewModel.unreadCount.observe(viewLifecycleOwner, binding::setUnreadMessageCount)
        // rootWindowInsets is null until the view is attached, so the status bar padding in
        // onHiddenChanged waits for attach. The listener removes itself, so this runs on the first
        // attach only.
        if (activity is BottomNavActivity && !isHidden) {
            // Run the hidden-state handling once the view is attached to the window.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    binding.root.removeOnAttachStateChangeListener(this)
                    onHiddenChanged(isHidden)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        addressWithMeteringPoints?.let {
            // Uses the first metering point's current product name, falling back to its next
            // product, and needs at least one metering point.
            binding.contract.text = it.meteringPoints.first().currentProduct?.name ?: it.meteringPoints.first().nextProduct?.name
            val promoCodeText = addressWithMeteringPoints.meteringPoints.promoCodeText
            // The incentive view is shown for a promo code and hidden otherwise.
            if (promoCodeText.isNotBlank()) {
                binding.incentive.visible()
                binding.incentive.text = promoCodeText
            } else {
                binding.incentive.gone()
            }

            viewModel.setAddress(addressWithMeteringPoints)
            // Formats the whole-euro prepayment with a fixed ",00" suffix, so a total of 85 shows
            // as "€ 85,00 per maand".
            binding.prepaymentAmount.text = String.format(Locale("nl"), "€ %d,00 per maand", addressWithMeteringPoints.totalPrepayment())

            // Called after setAddress, with the user that the base fragment has already supplied.
            viewModel.setData(addressWithMeteringPoints, requireUser())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing or hiding a fragment does not call onResume, so the product mode is reset to
        // NONE here as well as in onResume.
        if (!hidden) {
            app.productMode.value = ProductMode.NONE
        }
        if (activity is BottomNavActivity && !hidden && !hidden) {
            // Pad the root below the status bar and use a dark status bar.
            val statusBarsInsets = binding.root.rootWindowInsets.getStatusBarsInsets()
            binding.root.setPadding(binding.root.paddingLeft, statusBarsInsets.top, binding.root.paddingRight, binding.root.paddingBottom)
            setDarkStatusBar()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            app.productMode.value = ProductMode.NONE
        }
    }

    private fun handleCollective(info: Pair<CollectiveInfo, CollectiveResponse>?) {
        // A null pair clears both the binding and the tag that collective() reads.
        binding.collective = info?.second
        binding.btnCollective.setTag(R.id.tag_collective, info?.first)
    }

    private fun handleEstimationCosts(resource: DataResource<EstimationCosts>) {
        val data = resource.data
        // The hint is shown only for a successful, non-null and accurate estimate. Loading, error,
        // missing or inaccurate data all hide it.
        if (resource.status == ResourceStatus.SUCCESS && data != null && !data.isInaccurate()) {
            val hint = data.getHintInfo(requireContext())
            hint.applyTo(binding.hintPrepayment)
        } else {
            binding.hintPrepayment.gone()
        }
    }

    override fun logout(v: View) {
        // While a token refresh is running, logout is refused with a long toast and no dialog is
        // shown.
        if (AccountModule.busyRefreshingToken.get()) {
            Toast.makeText(requireContext(), "De app is nog even bezig waardoor het uitloggen nu niet lukt. Probeer het zo nog een keer.", Toast.LENGTH_LONG).show()
            return
        }
        LogoutDialog().show(parentFragmentManager, "dialogLogout")
    }

    override fun prepayment(v: View) {
        // The address count is read from the active account's database on the IO dispatcher. The
        // launcher must then be called on the main thread. lifecycleScope cancels both steps if
        // the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = AccountDatabase.getInstance(app, AccountModule.requireActiveAccount()).addresses()
            val addressCount = dao.getDeliveryAddressCount()

            withContext(Dispatchers.Main) {
                depositChangeRequest.launch(
                    SubActivity.getStartIntent(
                        this@AccountFragment,
                        if (addressCount == 1) DepositFragment::class else DepositNotSupportedFragment::class,
                        R.style.AppTheme
                    )
                )
            }
        }
    }

    override fun profile(v: View) {
        SubActivity.start(this, UserProfileFragment::class, R.style.AppTheme_Solid_Light_Blue)
    }

    override fun messages(v: View) {
        SubActivity.start(this, NewsListFragment::class)
    }

    override fun privacy(v: View) {
        // Launched for a result so that termsChangeResult can log out when the screen returns
        // RESULT_OK.
        termsChangeRequest.launch(SubActivity.getStartIntent(this, TermsAndPrivacyFragment::class))
    }

    override fun about(v: View) {
        SubActivity.start(this, AboutFragment::class, R.style.AppTheme)
    }

    override fun agreement(v: View) {
        SubActivity.start(this, ContractInfoFragment::class, R.style.AppTheme_Solid_Light_Blue)
    }

    override fun tariffs(v: View) {
        SubActivity.start(this, ProspectTariffsFragment::class, ProspectTariffsFragmentArgs(true).toBundle(), R.style.AppTheme_Wizard)
    }

    override fun collective(v: View) {
        // Reads back the CollectiveInfo that handleCollective stored. It returns without doing
        // anything when no collective was set.
        val collectiveInfo: CollectiveInfo = binding.btnCollective.getTag(R.id.tag_collective) as CollectiveInfo? ?: return
        NewsDetailFragment.show(requireActivity(), NewsRepository.getCollectiveId(collectiveInfo))
    }
}
