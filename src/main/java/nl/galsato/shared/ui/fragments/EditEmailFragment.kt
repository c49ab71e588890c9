/*
 * Lets the user edit an email address, checks it against an ordered list of rules on every change,
 * and returns the result to the hosting activity. getInstance packs the starting address and the
 * rules into the arguments, and onCreate unpacks the rules. onViewCreated fills the field and
 * wires the buttons, and onViewStateRestored attaches the text watcher and runs it once. Saving
 * puts the edited and the original address into the activity result, and callers read them back
 * with the two companion getters.
 */
package nl.galsato.shared.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import kotlinx.parcelize.Parcelize
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.databinding.FragmentEditEmailBinding
import nl.galsato.shared.ui.AbstractDataBindingFragment
import java.util.regex.Pattern

class EditEmailFragment : AbstractDataBindingFragment<AbstractApp, FragmentEditEmailBinding>() {

    private val mWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            val email = binding.email.text.toString()
            var error: String? = null
            binding.emailLayout.error = null
            if (binding.email.text!!.isNotEmpty()) {
                for (rule in mRules) {
                    if (email.matches(rule.pattern!!.toRegex()) && rule.mustNotMatch) {
                        error = rule.error
                        break
                    }
                    if (!email.matches(rule.pattern!!.toRegex()) && !rule.mustNotMatch) {
                        error = rule.error
                        break
                    }
                }
            }
            if (error != null) {
                binding.emailLayout.error = error
            }
            binding.btnSave.isEnabled = binding.email.text!!.isNotEmpty() && error == null
        }
    }
    private lateinit var mRules : Array<ValidationRule>

    override fun getScreen(): AnalyticsHelper.Screen {
        return AnalyticsHelper.Screen.CHANGE_EMAIL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The rules arrive as a Parcelable array, so each element is cast back. Arguments not
        // built by getInstance make the !! throw.
        mRules = requireArguments().getParcelableArray(ARG_RULES)!!.map{ it as ValidationRule }.toTypedArray()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        
        // This runs only on first creation, so a restored edit is not overwritten by the starting
        // address.
        if (savedInstanceState == null) {
            binding.email.setText(requireArguments().getString(ARG_EMAIL))
        }
        binding.btnSave.setOnClickListener {
            val data = Intent()
            data.putExtra(EXTRA_NEW_VALUE, binding.email.text.toString())
            // The original comes from the arguments, not from the field, so edits never change it.
            data.putExtra(EXTRA_ORIGINAL_VALUE, requireArguments().getString(ARG_EMAIL))
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The watcher is attached after the system restores the text, so that restore does not
        // fire it. The direct call then validates whatever text is present, including the text set
        // in onViewCreated, and sets the Save button state.
        binding.email.addTextChangedListener(mWatcher)

        mWatcher.afterTextChanged(binding.email.editableText)
    }

    @Parcelize
    class ValidationRule(var error: String? = null, var required: Boolean = false, var mustNotMatch: Boolean = true, var pattern: Pattern? = null) : Parcelable

    companion object {
        private const val ARG_EMAIL = "email"
        private const val ARG_RULES = "rules"

        private const val EXTRA_NEW_VALUE = "new_value"
        private const val EXTRA_ORIGINAL_VALUE = "original_value"

        @JvmStatic
        fun getNewEmailFromResult(resultData: Intent?): String? {
            return resultData?.getStringExtra(EXTRA_NEW_VALUE)
        }

        @JvmStatic
        fun getOriginalEmailFromResult(resultData: Intent?): String? {
            return resultData?.getStringExtra(EXTRA_ORIGINAL_VALUE)
        }

        private fun getDefaultRules() : Array<ValidationRule> {
            // Each pattern must match the whole string, so the first two are wrapped in .* to find
            // a space or capital anywhere. The third uses the platform email pattern and must
            // match.
            return arrayOf(
                    ValidationRule("Spaties zijn niet toegestaan.", true, true, Pattern.compile(".*\\s.*")),
                    ValidationRule("Hoofdletters zijn niet toegestaan.", true, true, Pattern.compile(".*[A-Z].*")),
                    ValidationRule("Vul een geldig e-mailadres in.", true, false, Patterns.EMAIL_ADDRESS)
            )
        }
        
        @JvmStatic
        fun getInstance(email: String, vararg rules: ValidationRule) : EditEmailFragment {
            val f = EditEmailFragment()

            val bundle = Bundle()
            bundle.putString(ARG_EMAIL, email)

            val defaultRules = getDefaultRules()
            // The default rules always come first, so caller rules are checked only after the text
            // passes those three.
            if (rules.isEmpty()) {
                bundle.putParcelableArray(ARG_RULES, defaultRules)
            } else {
                bundle.putParcelableArray(ARG_RULES, defaultRules.plus(rules))
            }

            f.arguments = bundle

            return f
        }
    }
}
