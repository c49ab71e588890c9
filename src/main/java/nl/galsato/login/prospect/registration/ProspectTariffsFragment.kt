/*
 * Lets a prospect enter electricity and gas tariffs and SJV values, and saves them for the first
 * address in the registration. Every field lives as LiveData in a ProspectRegistrationViewModel
 * shared with the host activity. Each change re-runs validateFields, which reports completeness
 * through setStepComplete. On a fresh start the fields are prefilled from the first address's
 * metering points. The next or save action calls updateTariffs with that address id, and a
 * successful tariffsCall schedules a user data update and finishes the activity. The defaults
 * button opens a usage questionnaire whose answers fill fixed tariffs and usage figures looked up
 * in C.
 */
package nl.galsato.login.prospect.registration

import android.accounts.Account
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import java.math.BigDecimal
import nl.galsato.login.R
import nl.galsato.login.client.registration.RegisterUI
import nl.galsato.login.client.registration.RegisterUIChild
import nl.galsato.login.databinding.FragmentProspectTariffsBinding
import nl.galsato.questionnaire.CommaDotFilter
import nl.galsato.questionnaire.QuestionnaireActivity
import nl.galsato.questionnaire.data.Questionnaire
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.drawables.EuroDrawable
import nl.galsato.shared.drawables.TextWithIconDrawable
import nl.galsato.shared.extensions.addInputFilter
import nl.galsato.shared.extensions.setCompoundDrawableEnd
import nl.galsato.shared.extensions.setCompoundDrawableStart
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.repositories.UserDataRepository
import nl.galsato.shared.ui.AbstractDataBindingFragment
import okhttp3.ResponseBody
import retrofit2.Response

class ProspectTariffsFragment : AbstractDataBindingFragment<AbstractApp, FragmentProspectTariffsBinding>(), ProspectTariffsUI, RegisterUIChild {

    companion object {
        const val RQ_DEFAULTS = 1
    }

    /**
     * Assigned in onResume only when the host activity implements RegisterUI, so that onPause
     * detaches exactly the listener that was attached.
     */
    private var registerUI: RegisterUI? = null

    /**
     * Scoped to the activity rather than this fragment, so the entered values are shared with it
     * and survive fragment recreation.
     */
    private val registerViewModel: ProspectRegistrationViewModel by viewModels(ownerProducer = { requireActivity() })
    private val args: ProspectTariffsFragmentArgs by navArgs()
    /**
     * Stays false until the active account arrives with SUCCESS. Until then validateFields never
     * reports the step as complete, whatever the fields hold.
     */
    private var validateAddress = false

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is started.
     */
    private val defaultRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleDefaultsResult)


    /**
     * Attaching in onResume and detaching in onPause means only a resumed fragment receives next
     * clicks.
     */
    override fun onResume() {
        super.onResume()
        if (activity is RegisterUI) {
            (activity as RegisterUI).attachNextListener(this)
            registerUI = activity as RegisterUI
        }
    }

    override fun onPause() {
        super.onPause()
        registerUI?.detachNextListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = registerViewModel
        binding.editMode = args.editMode
        binding.ui = this

        if (args.editMode) {
            setEditMode()
        }

        binding.costPower.addInputFilter(CommaDotFilter)
        // All three euro drawables take their size from costPower's text size.
        binding.costPower.setCompoundDrawableStart(EuroDrawable((requireContext()), binding.costPower.textSize))

        binding.costPowerLow.addInputFilter(CommaDotFilter)
        binding.costPowerLow.setCompoundDrawableStart(EuroDrawable((requireContext()), binding.costPower.textSize))

        binding.costGas.addInputFilter(CommaDotFilter)
        binding.costGas.setCompoundDrawableStart(EuroDrawable((requireContext()), binding.costPower.textSize))
        

        binding.usagePower.addInputFilter(CommaDotFilter)
        binding.usagePower.setCompoundDrawableEnd(TextWithIconDrawable(resources, "kWh ", R.drawable.ic_bolt))

        binding.usageLowPower.addInputFilter(CommaDotFilter)
        binding.usageLowPower.setCompoundDrawableEnd(TextWithIconDrawable(resources, "kWh ", R.drawable.ic_bolt))

        binding.usageGas.addInputFilter(CommaDotFilter)
        binding.usageGas.setCompoundDrawableEnd(TextWithIconDrawable(resources, "m\u00b3 ", R.drawable.ic_flame, R.color.peach))

        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        // Each observer re-runs validateFields. LiveData also delivers any current value on
        // observe, so validation runs at start as well as after every edit.
        registerViewModel.setStepStarted()
        registerViewModel.doubleTariff.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.tariffElec.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.tariffElecLow.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.tariffGas.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.sjvElec.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.sjvElecLow.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.sjvGas.observe(viewLifecycleOwner) { validateFields() }
        registerViewModel.addresses.observe(viewLifecycleOwner) {
           
            // Prefill happens only on a fresh creation. After recreation, the activity-scoped view
            // model already holds the user's edits, which these values would otherwise overwrite.
            // Only the first address is read.
            if (savedInstanceState == null) {
                it.firstOrNull()?.meteringPoints?.forEach { point ->

                    point.tariffs?.let { tariff ->

                        if (point.type[0] == 'E' || point.type[0] == 'e') {
                            // For an electricity point with singleTariff true, only tariffElec and
                            // sjvElec are filled, and the low fields keep whatever they held.
                            binding.checkTariffs.isChecked = !point.singleTariff
                            if (point.singleTariff) {
                                registerViewModel.tariffElec.value = tariff.tariffSingle.toString()
                                registerViewModel.sjvElec.value = point.sjvSingle.toString()
                            } else {
                                registerViewModel.tariffElec.value = tariff.tariffNormal.toString()
                                registerViewModel.tariffElecLow.value = tariff.tariffLow.toString()
                                registerViewModel.sjvElec.value = point.sjvNormal.toString()
                                registerViewModel.sjvElecLow.value = point.sjvLow.toString()
                            }
                        } else if (point.type[0] == 'G' || point.type[0] == 'g') {
                            registerViewModel.tariffGas.value = tariff.tariffSingle.toString()
                            registerViewModel.sjvGas.value = point.sjvSingle.toString()
                        }
                    }
                }
            }
            // Runs even when nothing was prefilled, so the step state follows a newly loaded
            // address list.
            validateFields()
        }

        registerViewModel.tariffsCall.observe(viewLifecycleOwner) { handleUpdateCall(it) }

        AccountModule.activeAccount.observe(viewLifecycleOwner) { handleAccountAvailable(it) }
    }

    private fun handleAccountAvailable(resource: DataResource<Account?>) {
        val account = resource.data
        // Loading and error states are ignored, and nothing here resets validateAddress to false.
        if (resource.status == ResourceStatus.SUCCESS && account != null) {
            registerViewModel.onAccountAvailable(account)
            validateAddress = true
        }
    }

    private fun handleUpdateCall(resource: DataResource<Response<ResponseBody>>) {
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                // Only SUCCESS is acted on: a user data refresh is scheduled for the active
                // account, then the activity closes. Other statuses do nothing.
                UserDataRepository.scheduleUserDataUpdate(AccountModule.requireActiveAccount(), true)
                requireActivity().finish()
            }
            else -> {}
        }
    }

    /**
     * The normal electricity pair and the gas pair are always required, and the low pair only when
     * doubleTariff is true. Example: doubleTariff false, tariffElec "0,22", sjvElec "2990", both
     * gas fields filled, account ready and a first address id present gives true.
     */
    private fun validateFields() {
        var tariffStep = validateTariff(registerViewModel.tariffElec.value) && validateSJV(registerViewModel.sjvElec.value)
        if (registerViewModel.doubleTariff.value == true) {
            tariffStep =
                tariffStep && validateTariff(registerViewModel.tariffElecLow.value) && validateSJV(registerViewModel.sjvElecLow.value)
        }
        tariffStep = tariffStep && validateTariff(registerViewModel.tariffGas.value) && validateSJV(registerViewModel.sjvGas.value)
        // Even with every field valid, the step stays incomplete without an account or an id on
        // the first address.
        val addressStep = validateAddress && tariffStep && registerViewModel.addresses.value?.firstOrNull()?.address?.id != null
        registerViewModel.setStepComplete(addressStep)
    }

    private fun validateTariff(value: String?): Boolean {
        if (value != null) {
            // The comma is swapped for a dot so that "0,23" parses as 0.23. A zero such as "0,00"
            // fails because its signum is 0.
            val text = value.replace(",", ".")
            return !text.isBlank() && BigDecimal(text).signum() != 0
        }
        return false
    }

    private fun validateSJV(value: String?): Boolean {
        // Text that is not a whole number, such as "1,5", counts as no usage.
        return value != null && !value.isBlank() && (value.toIntOrNull() ?: 0) != 0
    }

    /**
     * Replaces the intro text, shows the save button and rewires two constraints. Cloning first
     * keeps every other constraint of the layout intact.
     */
    private fun setEditMode() {
        binding.text.setText(R.string.prospect_tariffs_update)
        binding.btnSave.visible()
        binding.btnDefaults.setText(R.string.tariffs_help_guess)

        val set = ConstraintSet()
        set.clone(binding.constraintLayout)
        set.connect(R.id.costPowerLayout, ConstraintSet.TOP, R.id.checkTariffs, ConstraintSet.BOTTOM)
        set.connect(R.id.btnDefaults, ConstraintSet.TOP, R.id.usageGasLayout, ConstraintSet.BOTTOM)
        set.applyTo(binding.constraintLayout)

        // The save button mirrors step completeness, so it is enabled only when validateFields
        // last reported true.
        registerViewModel.stepComplete.observe(viewLifecycleOwner) {
            binding.btnSave.isEnabled = it
        }
    }

    override fun onDefaults(v: View) {
        // The result comes back through defaultRequest to handleDefaultsResult.
        defaultRequest.launch(QuestionnaireActivity.getStartIntent(requireContext(), Questionnaire.USAGE))
    }

    override fun onSave(v: View) {
        // Does nothing when the first address has no id. This is the same action as onNextClicked.
        registerViewModel.addresses.value?.firstOrNull()?.address?.id?.let { id ->
            registerViewModel.updateTariffs(id)
        }
    }

    private fun handleDefaultsResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves every field unchanged. The tariffs are filled
        // even when the result carries no data, but usage only when it does.
        if (result.resultCode == Activity.RESULT_OK) {

            // Set default tariffs
            registerViewModel.tariffGas.value = "0.73691"
            // The electricity tariffs depend on doubleTariff at the moment the result arrives.
            if (registerViewModel.doubleTariff.value == true) {
                registerViewModel.tariffElec.value = "0.23102"
                registerViewModel.tariffElecLow.value = "0.21456"
            } else {
                registerViewModel.tariffElec.value = "0.22337"
            }

            // Set default SJVs based on the questionnaire answers
            result.data?.let { data ->
                val propertyType = data.getStringExtra("2") ?: "2-under-1-roof"
                // Missing answers fall back to "2-under-1-roof" and "2" before the lookups.
                val inhabitants = (data.getStringExtra("3") ?: "2").toInt()
                // Values missing from the maps fall back to 2990 for power and 1870 for gas.
                val powerUsage = C.powerUsagePerResidents[inhabitants] ?: 2990
                val gasUsage = C.gasUsagePerProperty[propertyType] ?: 1870

                registerViewModel.sjvGas.value = gasUsage.toString()

                if (registerViewModel.doubleTariff.value == true) {
                    // toInt truncates the normal share and the low share takes the remainder, so
                    // the two always add up to powerUsage. For example, a fraction of 0.5 splits
                    // 2990 into 1495 and 1495.
                    val part = (powerUsage * C.PERCENTAGE_POWER_NORMAL).toInt()
                    registerViewModel.sjvElec.value = part.toString()
                    registerViewModel.sjvElecLow.value = (powerUsage - part).toString()
                } else {
                    registerViewModel.sjvElec.value = powerUsage.toString()
                }
            }
        }
    }

    override fun onNextClicked() {
        // Does nothing when the first address has no id, so a next click with no address saves
        // nothing.
        registerViewModel.addresses.value?.firstOrNull()?.address?.id?.let { id ->
            registerViewModel.updateTariffs(id)
        }
    }
}
