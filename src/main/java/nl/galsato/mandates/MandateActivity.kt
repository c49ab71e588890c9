/*
 * Hosts the mandate navigation flow and passes its start parameters through a shared view model.
 * getStartIntent writes the approval mode name and the address ids as extras. setup reads them
 * back, stores them in MandatesViewModel, sets the navigation graph and presets a cancelled result
 * carrying the same extras. LoadingFragment later overwrites that result with RESULT_OK. Because
 * of the launch flags, a relaunch may arrive through onNewIntent, which repeats setup.
 */
package nl.galsato.mandates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import nl.galsato.mandates.databinding.ActivityMandatesBinding
import nl.galsato.mandates.enums.ApprovalMode
import nl.galsato.mandates.repositories.MandatesRepository
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.ui.AbstractBaseDataBindingActivity

class MandateActivity : AbstractBaseDataBindingActivity<AbstractApp, ActivityMandatesBinding>() {
    private val viewModel: MandatesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, before setup reads the intent.
        MandatesRepository.init(app)
        setup(intent)
    }

    /** Set settings for this activity. */
    private fun setup(intent: Intent) {
        // A missing mode extra falls back to APP_TERMS. A string that names no ApprovalMode
        // constant makes valueOf throw IllegalArgumentException.
        viewModel.mode = getApprovalMode(intent)
        viewModel.addressIds = getAddressIds(intent)
        (supportFragmentManager.findFragmentByTag("navHost"))?.let { NavHostFragment.findNavController(it).setGraph(R.navigation.mandate_smart) }
        // With this preset, leaving the flow without success still returns the mode and ids, with
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED, Intent().putExtras(bundleOf(KEY_MODE to viewModel.mode.name, KEY_ADDRESS_IDS to viewModel.addressIds)))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the new extras, not the
        // launch ones.
        setIntent(intent)
        setup(intent)
    }

    override fun startObserving() {}

    override fun getBindingClass(): Class<ActivityMandatesBinding> = ActivityMandatesBinding::class.java

    companion object {
        const val KEY_MODE = "mode"
        const val KEY_ADDRESS_IDS = "addressIds"

        fun getStartIntent(context: Context, mode: ApprovalMode, addressIds: Array<String>? = null) = Intent(context, MandateActivity::class.java).also {
            it.putExtra(KEY_MODE, mode.name)
            // A null array is stored as a null extra, which getAddressIds turns into an empty
            // array.
            it.putExtra(KEY_ADDRESS_IDS, addressIds)
            // If an instance is already on top of the task, these flags send the intent to
            // onNewIntent instead of creating a second activity.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        /** Return the mode used to start the activity. */
        fun getApprovalMode(intent: Intent?, default: ApprovalMode = ApprovalMode.APP_TERMS): ApprovalMode = ApprovalMode.valueOf(intent?.getStringExtra(KEY_MODE)
                ?: default.name)

        /** Return the address ids passed in the intent, or an empty array. */
        fun getAddressIds(intent: Intent?): Array<String> = intent?.getStringArrayExtra(KEY_ADDRESS_IDS) ?: emptyArray()
    }
}
