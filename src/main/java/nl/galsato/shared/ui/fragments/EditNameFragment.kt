/*
 * Lets the user edit a name and hands it back to the hosting activity as an Intent result.
 * getInstance puts the starting name in the arguments. On first creation that name seeds the view
 * model, whose LiveData then sets the field error and enables the save button. save writes the
 * edited and original values into the result and finishes the activity, and callers read them back
 * with the two companion getters.
 */
package nl.galsato.shared.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.databinding.FragmentEditNameBinding
import nl.galsato.shared.extensions.setupToolbarToNavigateBack
import nl.galsato.shared.ui.AbstractDataBindingFragment

class EditNameFragment : AbstractDataBindingFragment<AbstractApp, FragmentEditNameBinding>(), EditNameUI {

    private val viewModel: EditNameViewModel by viewModels()

    /**
     * A missing or null argument gives "", so getInstance(null) starts with an empty, invalid
     * name.
     */
    private val name: String by lazy { requireArguments().getString(ARG_NAME, "") }

    override fun getScreen() = AnalyticsHelper.Screen.SOLAR_OFFER_FIRST_NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.ui = this

        setupToolbarToNavigateBack(binding.toolbar)

        // A restored view model already holds the user's edits, so seeding again would overwrite
        // them.
        if (savedInstanceState == null) {
            viewModel.setInitialData(name)
        }

        viewModel.nameError.observe(viewLifecycleOwner, binding.nameLayout::setError)
        viewModel.allGood.observe(viewLifecycleOwner, binding.btnSave::setEnabled)
    }

    override fun save(v: View) {
        // When the fragment is not attached, save does nothing.
        val activity = activity ?: return
        val data = Intent()
        data.putExtra(EXTRA_NEW_VALUE, viewModel.name.value)
        // The original argument is returned too, and it is "" if none was given.
        data.putExtra(EXTRA_ORIGINAL_VALUE, name)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    companion object {
        private const val ARG_NAME = "name"
        private const val EXTRA_NEW_VALUE = "new_value"
        private const val EXTRA_ORIGINAL_VALUE = "original_value"

        fun getNewValueFromResult(result: Intent?) = result?.getStringExtra(EXTRA_NEW_VALUE)
        fun getOriginalValueFromResult(result: Intent?) = result?.getStringExtra(EXTRA_ORIGINAL_VALUE)

        fun getInstance(name: String?): EditNameFragment = EditNameFragment().apply {
            arguments = bundleOf(
                ARG_NAME to name
            )
        }
    }
}
