/*
 * Lets the user enter power and gas meter readings for a chosen date and submit them through
 * AddMeterstandsViewModel. The fragment binds itself and the view model to the layout, then reacts
 * to the view model's date, meter and submit-call LiveData. Sending runs the view model's checks
 * off the main thread. With no problems it submits; fatal problems get a plain alert, and a
 * lower-reading warning gets a confirmation dialog whose positive button (onClick) submits anyway.
 * On success it schedules a consumption update worker and the next reminder alarm, returns the
 * work UUID as the activity result, and finishes the activity.
 */
package nl.galsato.meterstands

import android.accounts.Account
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentAddMeterstandsBinding
import nl.galsato.meterstands.reminders.NotificationHelper
import nl.galsato.shared.dialogs.DatePickerDialogFragment
import nl.galsato.shared.drawables.TextDrawable
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.hideKeyboard
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.setCompoundDrawableEnd
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.Resource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SimpleAlertDialog
import nl.galsato.sync.work.UpdateConsumptionsWorker
import org.joda.time.DateTime

/**
 * Besides the layout callbacks in AddMeterstandsUI, the fragment is the listener for the date
 * picker (onDateSet) and for the confirmation dialog (onClick).
 */
class AddMeterstandsFragment :
    AbstractAddressAwareDataBindingFragment<App, FragmentAddMeterstandsBinding>(),
    AddMeterstandsUI, DatePickerDialog.OnDateSetListener, DialogInterface.OnClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so entered values and call state
     * outlive configuration changes.
     */
    private val viewModel: AddMeterstandsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ui = this
        binding.viewModel = viewModel

        /*
         *  Set up toolbar.
         */
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.toolbar.inflateMenu(R.menu.add_meterreadings)
        // The listener returns true for every item, so each menu click counts as handled, not only
        // the info item.
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_info) {
                SimpleAlertDialog.create(
                    getString(R.string.title_add_meterstands),
                    "Hier kun je je meterstanden invoeren. " +
                            "Als je je meterstanden regelmatig invoert kunnen wij een goed advies geven of je nog goed zit met je maandbedrag. " +
                            "Zo voorkom je verrassingen bij je jaarafrekening.", "OK"
                )
                    .show(parentFragmentManager, "dialogInfo")
            }
            true
        }

        viewModel.date.observe(viewLifecycleOwner) { date ->
            binding.dateTime = date
        }

        viewModel.powerMeter.observe(viewLifecycleOwner) { meter ->
            handlePowerMeter(meter)
        }

        viewModel.gasMeter.observe(viewLifecycleOwner) { meter ->
            handleGasMeter(meter)
        }

        viewModel.call.observe(viewLifecycleOwner) { resource ->
            handleCall(resource)
        }

        // The same block repeats for power1, power2 and gas. Each puts a ",xx" text drawable in
        // ash_30 at the end of its field.
        with(ResourcesCompat.getColor(resources, R.color.ash_30, activity?.theme)) {
            binding.power1.setCompoundDrawableEnd(
                TextDrawable(
                    requireContext(),
                    ",xx",
                    16,
                    color = this
                )
            )
        }

        with(ResourcesCompat.getColor(resources, R.color.ash_30, activity?.theme)) {
            binding.power2.setCompoundDrawableEnd(
                TextDrawable(
                    requireContext(),
                    ",xx",
                    16,
                    color = this
                )
            )
        }

        with(ResourcesCompat.getColor(resources, R.color.ash_30, activity?.theme)) {
            binding.gas.setCompoundDrawableEnd(
                TextDrawable(
                    requireContext(),
                    ",xx",
                    16,
                    color = this
                )
            )
        }

        // The switch state is stored per account under "manual_entry_reminders_enabled".
        // handleAccount reads back that same key.
        binding.notify.setOnCheckedChangeListener { _, isChecked ->
            AccountPreferences.putBoolean(
                requireAccount(),
                "manual_entry_reminders_enabled",
                isChecked
            )
        }
    }

    override fun handleAddress(address: AddressWithMeteringPoints?) {
        viewModel.address = address
    }

    /**
     * The switch can only be restored once an account is known. It defaults to on when the
     * preference was never written.
     */
    override fun handleAccount(account: Account) {
        super.handleAccount(account)

        binding.notify.isChecked =
            AccountPreferences.getBoolean(requireAccount(), "manual_entry_reminders_enabled", true)
    }

    override fun changeDate(v: View) {
        // The picker opens on the date already chosen in the view model, or on now if none is set
        // yet.
        DatePickerDialogFragment.show(
            parentFragmentManager,
            this,
            R.style.DialogTheme,
            viewModel.date.value ?: DateTime.now()
        )
    }

    override fun send(v: View) {
        hideKeyboard()
        // The checks run on Dispatchers.Default. Their result is handled on Main because
        // submitting and showing dialogs touch the UI.
        CoroutineScope(Dispatchers.Default).launch {
            val validation = viewModel.doChecks()
            withContext(Dispatchers.Main) {
                // An empty Bundle from doChecks means no problem was found.
                if (validation.isEmpty) {
                    viewModel.send()
                } else {
                    handleError(validation)
                }
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picked day is moved to its start. If today is picked, the start of today is not
        // after now, so it is kept. If tomorrow is picked, it is in the future, so it is replaced
        // by the current moment and a toast explains why.
        var date = DateTime.now().withDate(year, month, dayOfMonth).withTimeAtStartOfDay()

        if (date.isAfterNow) {
            date = DateTime.now()
            Toast.makeText(
                context,
                "Het is niet mogelijk om meterstanden in te vullen voor een datum in de toekomst.",
                Toast.LENGTH_LONG
            )
                .show()
        }

        viewModel.changeDate(date)
    }

    private fun handlePowerMeter(meteringPoint: MeteringPointWithTariffs?) {
        if (meteringPoint != null) {
            // Only registers with direction "LVR" are counted. With exactly 1, the second power
            // field is hidden. With 2 or more, the first field is relabelled "Elektriciteit 1
            // (kWh)". With 0, both fields stay as they are. With no meter at all, both fields are
            // hidden.
            val consumers =
                meteringPoint.registers.count { it.meteringDirection == "LVR" }
            if (consumers == 1) {
                binding.hintPower2.gone()
            } else if (consumers > 1) {
                binding.hintPower1.hint = "Elektriciteit 1 (kWh)"
            }
        } else {
            binding.hintPower1.gone()
            binding.hintPower2.gone()
        }
    }

    private fun handleGasMeter(meteringPoint: MeteringPointWithTariffs?) {
        // The gas field is only hidden here and never shown again, so it stays hidden once a null
        // meter has been seen.
        if (meteringPoint == null) {
            binding.hintGas.gone()
        }
    }

    private fun handleCall(resource: Resource) {
        when (resource.status) {
            // IDLE and ERROR both bring the send button back. Only ERROR also shows a toast and
            // asks the view model to reset the call.
            ResourceStatus.IDLE, ResourceStatus.ERROR -> {
                binding.btnSend.visible()
                binding.busy.gone()

                if (resource.status == ResourceStatus.ERROR) {
                    Toast.makeText(
                        requireContext(),
                        "Er is iets fout gegaan bij het doorgeven van de meterstanden. Probeer het later nog eens.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                    viewModel.resetCall()
                }
            }
            ResourceStatus.LOADING -> {
                // invisible keeps the button's space in the layout, so the busy indicator appears
                // without shifting other views.
                binding.btnSend.invisible()
                binding.busy.visible()
            }
            ResourceStatus.SUCCESS -> {
                Toast.makeText(
                    requireContext(),
                    "Bedankt voor het doorgeven van je meterstanden.",
                    Toast.LENGTH_LONG
                )
                    .show()

                // The UUID returned for the scheduled work goes back to the caller in the result
                // extras under "workUUID".
                val workUUID =
                    UpdateConsumptionsWorker.schedule(
                        requireContext(),
                        requireAccount(),
                        requireAddress().address.id
                    )

                // After a successful submission, the next reminder alarm is scheduled for this
                // account.
                NotificationHelper.scheduleNextAlarm(requireContext(), requireAccount())

                activity?.let {
                    it.setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf("workUUID" to workUUID)))
                    it.finish()
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the validation error; fatal errors get a plain alert, others ask for confirmation before sending.
     */
    internal fun handleError(validation: Bundle) {
        if (validation.isEmpty) {
            return
        }

        // The validation Bundle carries the keys "register", "error", "source" and
        // "needs_power_2".
        val register = validation.getString("register")

        val error = validation.getString("error")
        var msg: String? = null
        var fatal = false
        // "empty" and "date-already-has-values" are fatal, while "new-value-lower" only asks for
        // confirmation. An unknown or missing error leaves msg null, and then no dialog is shown.
        when (error) {
            "empty" -> {
                msg = "Niet alle meterstanden zijn ingevoerd."
                fatal = true
            }
            "date-already-has-values" -> {
                msg = "Voor deze datum zijn al meterstanden bekend."
                fatal = true
            }
            "new-value-lower" -> {
                // A source of 3 picks the wording about the user's own previous entry. Any other
                // value, including a missing one read as 0, picks the wording about the last known
                // reading.
                msg = when (validation.getInt("source")) {
                    3 -> "De door jouw ingevulde meterstand is lager dan de vorige door jouw ingevulde stand. Weet je zeker dat je door wilt gaan?"
                    else -> "De door jouw ingevulde meterstand is lager dan de laatste meterstand die bij ons bekend is. Weet je zeker dat je door wilt gaan?"
                }
            }
        }

        val title = when (register) {
            "power1" -> {
                // power1 is titled "Elektriciteit 1" only when a second power register is needed;
                // otherwise it is plain "Elektriciteit". Unknown registers fall back to
                // "Meterstand".
                if (validation.getBoolean("needs_power_2", false)) {
                    "Elektriciteit 1"
                } else {
                    "Elektriciteit"
                }
            }
            "power2" -> {
                "Elektriciteit 2"
            }
            "gas" -> {
                "Gas"
            }
            else -> "Meterstand"
        }

        if (msg != null) {
            if (fatal) {
                SimpleAlertDialog.create(title, msg, "OK").show(parentFragmentManager, "dialog")
            } else {
                // This fragment is passed as the dialog listener, so the user's choice arrives in
                // onClick.
                VerifyMeterstandDialog.show(parentFragmentManager, title, msg, this)
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Only the positive button submits, and it calls send directly without running doChecks
        // again. Any other button just closes the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            viewModel.send()
        }
    }
}
