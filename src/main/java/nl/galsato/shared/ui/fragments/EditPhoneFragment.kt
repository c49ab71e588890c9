/*
 * Lets the user edit a phone number and hands it back to the calling activity as a result.
 * getInstance packs the starting number, an optional hint and the validation rules into the
 * arguments. onCreate unpacks the rules, and onViewCreated fills the field and wires the buttons.
 * onViewStateRestored then attaches the text watcher, which checks every rule on each edit. Saving
 * puts the new and original numbers in an Intent, which callers read back through
 * getNewValueFromResult and getOriginalValueFromResult.
 */
package nl.galsato.shared.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.databinding.FragmentEditPhoneBinding
import nl.galsato.shared.ui.AbstractDataBindingFragment
import java.util.regex.Pattern

class EditPhoneFragment: AbstractDataBindingFragment<AbstractApp, FragmentEditPhoneBinding>() {
    private val EXTRA_NEW_VALUE by lazy { "new_value" }
    private val EXTRA_ORIGINAL_VALUE by lazy { "original_value" }
    private val ARG_PHONE by lazy { "phone" }
    private val ARG_RULES by lazy { "rules" }
    private val ARG_HINT by lazy { "hint" }

    /**
     * Filled from the arguments in onCreate; the watcher reads these rules, so it must not run
     * before onCreate has finished.
     */
    private lateinit var mRules: Array<ValidationRule?>

    override fun getScreen() = AnalyticsHelper.Screen.SOLAR_OFFER_PHONE

    /**
     * Re-validates the whole text after each change. Empty text disables Save without showing an
     * error. Otherwise every rule is checked and the last failing rule's error wins. For example,
     * if the default rule and a caller rule both fail, the caller's message is shown. Any failing
     * rule also disables Save.
     */
    private val mWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val email = binding.phone.text.toString()
            var error: String? = null
            binding.phoneLayout.error = null
            val enabled = if (binding.phone.text!!.isEmpty()) {
                false
            } else {
                mRules.forEach {
                    if (it != null) {
                        // A rule fails when the full text matches but mustNotMatch is true, or
                        // when it does not match while mustNotMatch is false; matches needs the
                        // whole string to match, not just a part of it.
                        if (it.pattern!!.toRegex().matches(email) && it.mustNotMatch || !it.pattern!!.toRegex().matches(email) && !it.mustNotMatch) {
                            error = it.error
                        }
                    }
                }
                true
            }
            if (error != null) {
                binding.phoneLayout.error = error
                binding.btnSave.isEnabled = false
            } else {
                binding.btnSave.isEnabled = enabled
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInstance always stores a rules array; the non-null assertion throws if the fragment
        // is created some other way without one.
        mRules = requireArguments().getParcelableArray(ARG_RULES)!!.map { it as ValidationRule? }.toTypedArray()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigating back finishes the activity without setting a result here.
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // Fills from the arguments only on first creation, so text restored after a recreation is
        // not overwritten.
        if (savedInstanceState == null) {
            binding.phone.setText(requireArguments().getString(ARG_PHONE))
        }

        // Returns RESULT_OK with the edited text and the untouched original argument, so the
        // caller can compare the two.
        binding.btnSave.setOnClickListener {
            val intent = Intent()
            intent.putExtra(EXTRA_NEW_VALUE, binding.phone.text.toString())
            intent.putExtra(EXTRA_ORIGINAL_VALUE, requireArguments().getString(ARG_PHONE))
            requireActivity().setResult(Activity.RESULT_OK, intent)

            requireActivity().finish()
        }

        // Get Bundle value
        val arrayList = arguments?.getString(ARG_HINT)

        // A null or empty hint leaves the layout's own text in place.
        if (arrayList?.isNotEmpty() == true) {
            binding.text.text = arrayList
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The listener is attached after view state is restored. The manual call evaluates the
        // text already present, because setText in onViewCreated ran before any watcher existed.
        binding.phone.addTextChangedListener(mWatcher)
        mWatcher.afterTextChanged(binding.phone.editableText)
    }

    /**
     * Parcelable so that rules can travel inside the fragment arguments.
     */
    class ValidationRule(var error: String?, var required: Boolean, var mustNotMatch: Boolean, var pattern: Pattern?): Parcelable {
        override fun describeContents() = 0

        /**
         * Fields are written in the same order createFromParcel reads them, and reordering either
         * side mixes up the values. Booleans travel as 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.error)
            dest.writeInt(if (this.required) 1 else 0)
            dest.writeInt(if (this.mustNotMatch) 1 else 0)
            dest.writeSerializable(this.pattern)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ValidationRule> {
                override fun createFromParcel(source: Parcel) = ValidationRule(
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readSerializable() as Pattern?
                )

                override fun newArray(size: Int) = arrayOfNulls<ValidationRule?>(size)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getNewValueFromResult(result: Intent?) = result?.getStringExtra("new_value")

        fun getOriginalValueFromResult(result: Intent?) = result?.getStringExtra("original_value")

        /**
         * Builds a fresh single-rule array on each access.
         */
        private val defaultRules: Array<ValidationRule>
            get() {
                val phone = ValidationRule("Vul een geldig telefoonnummer in.", true, false, Pattern.compile("(^\\+[0-9]{2}|^\\+[0-9]{2}\\(0\\)|^\\(\\+[0-9]{2}\\)\\(0\\)|^00[0-9]{2}|^0)([0-9]{9}$|[0-9\\-\\s]{10}$)"))

                return arrayOf(phone)
            }

        @JvmStatic
        fun getInstance(phone: String?, hint: String? = null, vararg rules: ValidationRule): EditPhoneFragment {
            val fragment = EditPhoneFragment()
            val args = Bundle()
            args.putString("phone", phone)
            args.putString("hint", hint)

            val defaultRules = defaultRules

            if (rules.isEmpty()) {
                args.putParcelableArray("rules", defaultRules)
            } else {
                args.putParcelableArray("rules", arrayOf(*defaultRules, *rules))
            }

            fragment.arguments = args
            return fragment
        }
    }
}
