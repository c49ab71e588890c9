/*
 * A bottom sheet for choosing between comparing the user's own usage and comparing with other
 * households. It preselects the option matching the mode passed in its arguments, then reacts to
 * selection changes once an account is available. Choosing "self" sets the shared CompareModule
 * mode to USAGE right away. Choosing "others" first looks for household answers stored for the
 * active address; without them it opens the household questionnaire and waits for its result
 * before switching to OTHERS. Every finished choice closes the host activity.
 */
package nl.galsato.compare.ui.sheets

import android.accounts.Account
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import nl.galsato.App
import nl.galsato.R
import nl.galsato.compare.CompareMode
import nl.galsato.compare.CompareModule
import nl.galsato.databinding.SheetGraphModeBinding
import nl.galsato.questionnaire.QuestionnaireActivity
import nl.galsato.questionnaire.data.HouseholdQuestionnaire
import nl.galsato.questionnaire.data.Questionnaire
import nl.galsato.shared.C
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.logSelectContent
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.ui.AbstractAccountAwareDataBindingFragment

class CompareModeSheetFragment : AbstractAccountAwareDataBindingFragment<App, SheetGraphModeBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation, so a recreated sheet is not reset to the argument value.
        if (savedInstanceState == null) {
            val checkedMode = requireArguments().getSerializable(CURRENT_MODE) as CompareMode?
            val checked = if ((checkedMode ?: CompareMode.USAGE) == CompareMode.USAGE) {
                R.id.mode_self
            } else {
                R.id.mode_others
            }
            binding.mode.check(checked)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val questionnaireRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleHouseHoldEditResult(result)
    }

    private fun startQuestionnaire() {
        val appContext = requireContext()
        questionnaireRequest.launch(
            QuestionnaireActivity.getStartIntent(appContext, Questionnaire.HOUSEHOLD)
        )
    }

    /**
     * Only RESULT_OK changes state. If the result carries no data, the mode still switches to
     * OTHERS, just without storing answers.
     */
    private fun handleHouseHoldEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing address id becomes an empty key, matching the fallback in handleAccount,
            // so storing and lookup use the same preference key.
            val currentAddress = app.activeAddressId.value
            result.data?.let { data ->
                val answers = HouseholdQuestionnaire.getAnswers(data)
                AccountPreferences.putString(
                    AccountModule.requireActiveAccount(),
                    C.prefComparableHouseHold(currentAddress ?: ""),
                    answers.toJSON()
                )
            }
            logSelectContent("graph", "graph_compare_other")
            CompareModule.mode.value = CompareMode.OTHERS
        }

        // Runs for cancelled results too, so the sheet's host activity closes either way.
        activity?.finish()
    }

    /**
     * The listener is attached only here because the "others" branch reads preferences of the
     * required account.
     */
    override fun handleAccount(account: Account) {
        binding.mode.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.mode_self -> {
                    CompareModule.mode.value = CompareMode.USAGE
                }
                R.id.mode_others -> {
                    val currentAddress = app.activeAddressId.value ?: ""
                    val comparableHouseholds = AccountPreferences.getString(requireAccount(), C.prefComparableHouseHold(currentAddress), null)
                    // Null means no household answers are saved yet for this address.
                    if (comparableHouseholds == null) {
                        // The sheet stays open until the questionnaire result arrives
                        startQuestionnaire()
                        // Skips finish so the activity stays alive to receive the questionnaire
                        // result.
                        return@setOnCheckedChangeListener
                    } else {
                        logSelectContent("graph", "graph_compare_other")
                        CompareModule.mode.value = CompareMode.OTHERS
                    }
                }
            }

            activity?.finish()
        }
    }

    companion object {
        private const val CURRENT_MODE = "currentMode"

        /**
         * The mode travels in the arguments bundle, so it survives fragment recreation.
         */
        fun getInstance(currentMode: CompareMode) = CompareModeSheetFragment().apply {
            arguments = bundleOf(CURRENT_MODE to currentMode)
        }
    }
}
