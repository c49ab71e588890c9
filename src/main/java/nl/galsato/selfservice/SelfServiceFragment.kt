/*
 * Builds a self-service menu screen in which one click listener, handed to the data-binding
 * layout, dispatches on the clicked view's id to a sub-screen, an external website or an SSO
 * redirect, logging an analytics event for each. The base class's handleAccount and handleAddress
 * callbacks set the binding flags that shape the menu (prospect, smart or conventional meters,
 * Jules link) and configure the become-customer button from remote config. The deposit and
 * fine-reimbursement screens are started through reviewResultRequest, so an OK result from them
 * calls ReviewModule.requestReview. When hosted in BottomNavActivity, the fragment applies the
 * status-bar inset and colour itself whenever it becomes visible.
 */
package nl.galsato.selfservice

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.App
import nl.galsato.BottomNavActivity
import nl.galsato.R
import nl.galsato.about.AboutFragment
import nl.galsato.boetevergoeding.ui.FineReduxActivity
import nl.galsato.boetevergoeding.ui.NotEligableFragment
import nl.galsato.boetevergoeding.work.FineReduxHelper
import nl.galsato.contractinfo.ContractInfoFragment
import nl.galsato.databinding.FragmentSelfServiceBinding
import nl.galsato.deposit.DepositFragment
import nl.galsato.deposit.DepositNotSupportedFragment
import nl.galsato.exportdata.ExportDataFragment
import nl.galsato.login.prospect.registration.ProspectTariffsFragment
import nl.galsato.login.prospect.registration.ProspectTariffsFragmentArgs
import nl.galsato.meterstands.AddMeterstandsFragment
import nl.galsato.meterstands.list.MeterstandsFragment
import nl.galsato.paymentmethod.PaymentMethodFragment
import nl.galsato.profile.UserProfileFragment
import nl.galsato.push.ui.NotificationSettingsFragment
import nl.galsato.selfservice.models.RemoteButton
import nl.galsato.shared.AuthenticatorType
import nl.galsato.shared.ProductMode
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.applyTopInsets
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.extensions.openUmaxSSOWebsite
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.extensions.setDarkStatusBar
import nl.galsato.shared.extensions.statusBarsInsets
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.reviews.ReviewModule
import nl.galsato.shared.tools.RConfigHelper
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.transactions.ui.invoice.TransactionsListFragment

class SelfServiceFragment : AbstractAddressAwareDataBindingFragment<App, FragmentSelfServiceBinding>() {

    override val opensWebsite = true
    /**
     * Filled only by the view-model observer in handleAddress, which runs for non-prospects only.
     * showJules is set true only when this URL is non-blank, and the dashboard click's !! depends
     * on that.
     */
    private var julesUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.coordinatorLayout.applyTopInsets()
        binding.enableNotifications = true
        // One listener serves every layout view bound to this variable, so a new button only needs
        // its id added here. Ids with no branch reach the empty else and do nothing.
        binding.onClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.btn_jules_dashboard -> {
                    openWebsite(julesUrl!!, v)
                    logSelectContent("manage", "manage_jules_dashboard", "manage_usage")
                }
                R.id.btn_move -> {
                    // The redirect is opened through the SSO helper with the active account rather
                    // than through plain openWebsite.
                    openUmaxSSOWebsite("https://prod-gateway.example/redirect/verhuizen", AccountModule.requireActiveAccount())
                    logSelectContent("manage", "manage_change_address", "manage_account")
                }
                R.id.btn_prospect_tariffs -> {
                    SubActivity.start(
                        this,
                        ProspectTariffsFragment::class,
                        ProspectTariffsFragmentArgs(true).toBundle(),
                        R.style.AppTheme_Wizard
                    )
                    logSelectContent("manage", "manage_change_tariffs", "manage_account")
                }
                R.id.btn_add_meteringpoint -> {
                    SubActivity.start(this, AddMeteringPointFragment::class, R.style.AppTheme_Solid_Light_Blue)
                    logSelectContent("manage", "manage_add_meteringpoint", "manage_agreement")
                }
                R.id.btn_add_meteringreadings -> {
                    SubActivity.start(this, AddMeterstandsFragment::class, R.style.AppTheme_Solid_Light)
                    logSelectContent("manage", "manage_add_meterstands", "manage_usage")
                }
                R.id.btn_agreement -> {
                    SubActivity.start(this, ContractInfoFragment::class, R.style.AppTheme_Solid_Light_Blue)
                    logSelectContent("manage", "manage_agreement", "manage_agreement")
                }
                R.id.btn_agreement_renew -> {
                    openUmaxSSOWebsite("https://prod-gateway.example/redirect/verlengen", AccountModule.requireActiveAccount())
                    logSelectContent("manage", "manage_extend_agreement", "manage_agreement")
                }
                R.id.btn_billing -> {
                    SubActivity.start(this, TransactionsListFragment::class)
                    logSelectContent("manage", "manage_payments", "manage_payments")
                }
                R.id.btn_calendar -> {
                    // Logged before the launch because the screen opens asynchronously after the
                    // database query.
                    logSelectContent("manage", "manage_prepayment", "manage_payments")
                    // The delivery-address count is a database read, so it runs on IO. The
                    // launcher is then called back on Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val numberOfAddresses =
                            AccountDatabase.getInstance(app, AccountModule.requireActiveAccount())
                                .addresses()
                                .getDeliveryAddressCount()

                        withContext(Dispatchers.Main) {
                            // The count chooses the screen: 1 opens DepositFragment, while 0 or 2
                            // opens DepositNotSupportedFragment. Going through reviewResultRequest
                            // means an OK result from either screen calls
                            // ReviewModule.requestReview.
                            reviewResultRequest.launch(
                                SubActivity.getStartIntent(
                                    this@SelfServiceFragment,
                                    if (numberOfAddresses == 1) DepositFragment::class else DepositNotSupportedFragment::class,
                                    R.style.AppTheme
                                )
                            )
                        }
                    }
                }
                R.id.btn_export -> {
                    SubActivity.start(this, ExportDataFragment::class, R.style.AppTheme_Solid_Light_Blue)
                    logSelectContent("manage", "manage_data_export", "manage_agreement")
                }
                R.id.btn_fine_redux -> {
                    // Null means the eligibility is not known yet, so the user only gets a toast and
                    // nothing opens.
                    val eligibable = FineReduxHelper.isEligible(AccountModule.requireActiveAccount())
                    // When true, FineReduxActivity is started through the review launcher, so its
                    // OK result calls ReviewModule.requestReview. When false, NotEligableFragment
                    // opens. The analytics event below is logged in all three cases.
                    when (eligibable) {
                        null -> Toast.makeText(
                            requireContext(),
                            "Je recht op boetevergoeding wordt gecontroleerd...",
                            Toast.LENGTH_SHORT
                        ).show()
                        true -> {
                            val intent = Intent(requireContext(), FineReduxActivity::class.java)
                            reviewResultRequest.launch(intent)
                        }
                        false -> SubActivity.start(this, NotEligableFragment::class)
                    }
                    logSelectContent("manage", "manage_fine_reimbursement", "manage_payments")
                }
                R.id.btn_notifications -> {
                    SubActivity.start(this, NotificationSettingsFragment::class, R.style.AppTheme_Solid_Light_Blue)
                    logSelectContent("manage", "manage_notifications", "manage_agreement")
                }
                R.id.btn_password -> {
                    // The authenticator type decides where a password change happens. OKTA
                    // accounts stay in the app via SelfServicingActivity, and every other type
                    // goes to the web password-change redirect.
                    val authenticatorType = AccountModule.requireAuthenticatorType(requireAccount())

                    if (authenticatorType == AuthenticatorType.OKTA) {
                        startActivity(Intent(app, SelfServicingActivity::class.java))
                    } else {
                        openUmaxSSOWebsite("https://prod-gateway.example/redirect/wachtwoord-wijzigen", AccountModule.requireActiveAccount())
                    }
                    logSelectContent("manage", "manage_change_password", "manage_account")
                }
                R.id.btn_payment_methods -> {
                    SubActivity.start(this, PaymentMethodFragment::class, R.style.AppTheme_Solid_Light)
                    logSelectContent("manage", "manage_payment_details", "manage_payments")
                }
                R.id.btn_user -> {
                    SubActivity.start(this, UserProfileFragment::class, R.style.AppTheme_Solid_Light_Blue)
                    logSelectContent("manage", "manage_change_details", "manage_account")
                }
                R.id.btn_view_meterreadings -> {
                    SubActivity.start(this, MeterstandsFragment.getInstanceForSummary())
                    logSelectContent("manage", "manage_meterstands", "manage_usage")
                }
                R.id.btn_vko -> {
                    val ptiUrl = UserDataRepository.getPtiUrl(AccountModule.requireActiveAccount())
                    // A null or blank URL shows a long toast instead of opening anything. The
                    // analytics event is still logged either way.
                    if (ptiUrl.isNullOrBlank()) {
                        Toast.makeText(
                            requireContext(),
                            "Op dit moment is het niet mogelijk je verbruikskostenoverzicht te bekijken. Probeer het later nog eens.",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        openWebsite(ptiUrl)
                    }
                    logSelectContent("manage", "manage_usage", "manage_usage")
                }
                else -> { }
            }
        }
        binding.btnMore.setOnClickListener {
            SubActivity.start(this, AboutFragment::class, R.style.AppTheme)
            logSelectContent("manage", "manage_become_client_info", "manage_banner")
        }

        // onHiddenChanged is not called for the first display, and rootWindowInsets is null until
        // the view is attached. This listener therefore runs onHiddenChanged once after attachment
        // and then removes itself so it fires a single time per view.
        if (activity is BottomNavActivity && !isHidden) {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    binding.root.removeOnAttachStateChangeListener(this)
                    onHiddenChanged(isHidden)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /**
     * Each time the fragment is shown it resets the app-wide productMode to NONE. Inside
     * BottomNavActivity it also sets the root's top padding to the current status-bar inset and
     * darkens the status bar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) app.productMode.value = ProductMode.NONE

        // If we are embedded inside the main app tab, apply the status bar inset ourselves
        if (activity is BottomNavActivity && !hidden) {
            // Adjust top inset of account/help bar
            binding.root.rootWindowInsets.statusBarsInsets.also {
                binding.root.updatePadding(top = it.top)
            }

            // Status bar color
            setDarkStatusBar()
        }
    }

    /**
     * Resuming while visible resets productMode as well, so that a hidden tab fragment that
     * resumes leaves the mode untouched.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) app.productMode.value = ProductMode.NONE
    }

    override fun handleAccount(account: Account) {
        super.handleAccount(account)
        // handleAddress reads this flag to decide whether to observe the Jules URL. The flag also
        // feeds the layout through binding.
        binding.isProspect = AccountModule.requireUserType(account) == UserType.PROSPECT
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        // A null address leaves the meter flags, the Jules link and the customer button as they
        // were.
        if (addressWithMeteringPoints == null) return

        // The two flags are independent: an address with both meter kinds sets both to true.
        binding.hasSmartMeter = addressWithMeteringPoints.smartMeters().isNotEmpty()
        binding.hasConventional = addressWithMeteringPoints.conventionalMeters().isNotEmpty()

        if (!binding.isProspect) {
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Each emission updates both visibility and the stored URL together.
            viewModel.julesUrl(addressWithMeteringPoints).observe(viewLifecycleOwner) { url ->
                binding.showJules = !url.isNullOrBlank()
                julesUrl = url
            }
        }

        // The remote config supplies the button's text and a link used as a format pattern.
        // Because it is read on every address change, a refreshed config shows up on the next
        // call.
        val buttonConfig = RConfigHelper.getRemoteConfig(
            "prospect_button",
            RemoteButton::class.java
        )
        binding.btnCustomer.text = buttonConfig.text
        binding.btnCustomer.setOnClickListener {
            logSelectContent("manage", "manage_become_client", "manage_banner")

            // The link's placeholders are filled in order with zip code, house number and
            // addition, taken from the address of this call. For example, the pattern
            // "z=%s&n=%s&a=%s" with 1234AB, 10 and a null addition gives "z=1234AB&n=10&a=null".
            val link = String.format(
                buttonConfig.link,
                addressWithMeteringPoints.address.zipCode,
                addressWithMeteringPoints.address.houseNr,
                addressWithMeteringPoints.address.houseNrAddition
            )
            openWebsite(link)
        }
    }

    /**
     * Scoped to this fragment, so the view model lives across configuration changes of the same
     * fragment instance.
     */
    private val viewModel: SelfServiceViewModel by viewModels()

    /**
     * Only RESULT_OK leads to a review request; cancelled or failed results are ignored.
     */
    private val reviewResultHandler =
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                ReviewModule.requestReview(requireActivity())
            }
        }
    /**
     * Registered in a property initializer, so it happens during construction, before the fragment
     * is created, as registerForActivityResult requires. Both the deposit and fine-reimbursement
     * flows launch through it.
     */
    internal val reviewResultRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), reviewResultHandler)
}
