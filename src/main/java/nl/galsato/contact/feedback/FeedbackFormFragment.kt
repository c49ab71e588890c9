/*
 * Hosts the feedback form screen: it reads a draft form and a mode, fills the view model with
 * them, and sets up the layout to match that mode. It then relays typing, attachment picks and
 * button clicks to FeedbackFormViewModel. The draft comes first from the fragment arguments and
 * otherwise from the per-account store in FeedbackFormModule. Sending queues a SendFeedbackWorker
 * and drops the stored draft. Closing by back press or the toolbar either asks through
 * CloseFeedbackDialog, which calls back into store or discard, or finishes straight away.
 */
package nl.galsato.contact.feedback

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import nl.galsato.App
import nl.galsato.R
import nl.galsato.shared.AttachmentHelper
import nl.galsato.contact.feedback.dialog.CloseFeedbackDialog
import nl.galsato.contact.feedback.work.SendFeedbackWorker
import nl.galsato.databinding.FragmentFeedbackFormBinding
import nl.galsato.profile.UserProfileFragment
import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.decorations.SpacingItemDecorator
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.extensions.setLightStatusBar
import nl.galsato.shared.extensions.toDip
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.MGW
import nl.galsato.shared.ui.AbstractAccountAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import nl.galsato.shared.ui.attachments.AttachmentsAdapter
import nl.galsato.shared.ui.attachments.sheet.AttachmentBottomSheetFragment
import nl.galsato.shared.ui.attachments.viewholder.AttachmentClickListener

class FeedbackFormFragment : AbstractAccountAwareDataBindingFragment<App, FragmentFeedbackFormBinding>(), FeedbackFormUI, AttachmentClickListener, CloseFeedbackDialog.CloseFeedbackListener {

    companion object {
        private const val KEY_MODE = "mode"
        private const val KEY_FORM = "form"
        private const val MAX_ATTACHMENTS = 5

        /**
         * Opens the form in its own SubActivity with the feedback theme, using the intent built by
         * getIntent.
         */
        fun show(launchingFragment: Fragment, mode: FeedbackMode? = null, form: FeedbackForm? = null) {
            launchingFragment.startActivity(getIntent(launchingFragment.requireContext(), mode, form))
        }

        fun getIntent(context: Context, mode: FeedbackMode? = null, form: FeedbackForm? = null): Intent {
            return SubActivity.getStartIntent(context, getInstance(mode, form), R.style.AppTheme_v5_Feedback)
        }

        /**
         * The mode goes in as a parcelable and the form as a JSON string; a null form leaves a
         * null KEY_FORM entry, so getSavedForm falls back to the account store.
         */
        private fun getInstance(mode: FeedbackMode?, form: FeedbackForm?): FeedbackFormFragment {
            return FeedbackFormFragment().also {
                it.arguments = bundleOf(
                    KEY_MODE to mode,
                    KEY_FORM to form?.toJSON()
                )
            }
        }
    }

    private val viewModel: FeedbackFormViewModel by viewModels()

    /**
     * Both launchers are registered in field initializers, so registration happens before the
     * fragment is created, as AndroidX requires.
     */
    private val attachmentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleAttachmentResult
    )

    private val adapter = AttachmentsAdapter(this, MAX_ATTACHMENTS)

    private val attachmentClickRequest: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleAttachmentClickResult
    )

    /**
     * The argument JSON takes precedence over the account's stored draft; requireAccount means
     * this only works once an account is available. Each call parses the form again.
     */
    private fun getSavedForm(): FeedbackForm? {
        arguments?.getString(KEY_FORM)?.let { json ->
            val type = object : TypeToken<FeedbackForm>() {}.type
            MGW.getDefaultGson().fromJson<FeedbackForm>(json, type)
        }?.let { return it }
        return FeedbackFormModule.getForm(requireAccount())
    }

    /**
     * A saved form's own mode wins over the KEY_MODE argument, and Bug is used when neither gives
     * one.
     */
    private fun getMode(): FeedbackMode {
        getSavedForm()?.mode?.let { return it }
        return arguments?.getParcelable<FeedbackMode>(KEY_MODE) ?: Bug
    }

    /**
     * The form values are restored first, then the view model's mode is set, and only then is the
     * layout adapted to that mode.
     */
    override fun handleAccount(account: Account) {
        restoreForm()
        viewModel.mode = getMode()
        handleMode()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, this callback makes the system back press go through
        // the close dialog instead of finishing the activity directly.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { showCloseDialog() }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightStatusBar()
        setLightNavigationBar(true)

        binding.toolbar.setNavigationOnClickListener { showCloseDialog() }
        binding.viewModel = viewModel
        binding.ui = this
        binding.toolbar.setNavigationIconTint(ResourcesCompat.getColor(resources, R.color.aqua, activity?.theme))

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The dp-to-pixel conversion gives 16 dp of horizontal spacing between attachment
        // thumbnails, with no vertical spacing.
        binding.recycler.addItemDecoration(SpacingItemDecorator(16.toDip(resources.displayMetrics), 0))

        viewModel.attachments.observe(viewLifecycleOwner, ::handleAttachmentsList)
        viewModel.error.observe(viewLifecycleOwner, ::handleError)
    }

    private fun restoreForm() {
        getSavedForm()?.let { form ->
            viewModel.setInitialValues(
                form.login,
                form.reinstall,
                form.screen.orEmpty(),
                form.description.orEmpty(),
                form.attachments
            )
        }
    }

    /**
     * The watchers are added after super has restored the view hierarchy, so text restored into
     * the fields does not trigger them. After that, every edit clears the current validation
     * error.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        binding.editDescription.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(text: Editable?) = handleTextChange()
        })

        binding.editScreen.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(text: Editable?) = handleTextChange()
        })
    }

    /**
     * Bug keeps every input. Feedback and Tip hide both checkboxes and the screen field. NotFound
     * hides only the checkboxes and keeps the screen field.
     */
    private fun handleMode() {
        binding.title.text = getString(getMode().title)
        binding.text.text = getString(getMode().text)
        binding.description.hint = getString(getMode().descriptionHint)

        when (getMode()) {
            Bug -> {}
            Feedback -> {
                binding.checkLogin.gone()
                binding.checkReinstall.gone()
                binding.screen.gone()
            }
            Tip -> {
                binding.checkLogin.gone()
                binding.checkReinstall.gone()
                binding.screen.gone()
            }
            NotFound -> {
                binding.checkLogin.gone()
                binding.checkReinstall.gone()
            }
            else -> {}
        }
    }

    override fun addScreenshot(v: View) {
        addAttachment()
    }

    /**
     * checkErrors publishes its result through the error LiveData, whose value is read here
     * straight away; any error stops the send and leaves the draft in place.
     */
    override fun send(v: View) {
        viewModel.checkErrors()
        if (viewModel.error.value != null) return

        // The stored draft is cleared before the work is queued, so a sent form is not offered
        // again on the next open.
        FeedbackFormModule.discardForm(requireAccount())
        SendFeedbackWorker.schedule(
            requireContext(),
            SendFeedbackWorker.getOneTimeWorkRequest(
                requireAccount(),
                viewModel.form
            )
        )
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
        Toast.makeText(requireContext(), R.string.feedback_form_toast_success, Toast.LENGTH_LONG).show()
    }

    /**
     * When the view model offers saving, the dialog decides through store or discard. Otherwise
     * the activity closes, and the stored draft is cleared only if the form counts as empty.
     */
    private fun showCloseDialog() {
        if (viewModel.shouldOfferSave()) CloseFeedbackDialog().show(childFragmentManager, "closeDialog")
        else {
            if (viewModel.isConsideredEmptyForm()) FeedbackFormModule.discardForm(requireAccount())
            activity?.finish()
        }
    }

    /**
     * A null error clears both field errors, and unlisted error types change nothing.
     */
    private fun handleError(error: FeedbackError?) {
        when (error) {
            is MissingDescription -> binding.description.error = getString(error.error)
            MissingScreenInput -> binding.screen.error = "Beschrijf het scherm"
            null -> resetErrors()
            else -> {}
        }
    }

    private fun resetErrors() {
        binding.description.error = null
        binding.screen.error = null
    }

    private fun handleTextChange() {
        viewModel.resetError()
    }

    override fun showContactDetails(v: View) {
        SubActivity.start(this, UserProfileFragment::class, R.style.AppTheme_Solid_Light_Blue)
    }

    /**
     * The list and the add-image button swap visibility, so exactly one of them shows: the list
     * when there are attachments, the button when there are none.
     */
    private fun handleAttachmentsList(attachments: List<Uri>) {
        adapter.setAttachments(attachments)
        binding.recycler.run { if (attachments.isNotEmpty()) visible() else gone() }
        binding.addImage.run { if (attachments.isEmpty()) visible() else gone() }
    }

    /**
     * Multiple selection is allowed only while the adapter holds fewer than MAX_ATTACHMENTS items.
     */
    override fun addAttachment() {
        AttachmentHelper.startPicker(
            launcher = attachmentLauncher,
            allowMultiple = adapter.itemCount < MAX_ATTACHMENTS
        )
    }

    /**
     * A picker result can carry a single URI in data, several in clipData, or both, and both are
     * handled.
     */
    private fun handleAttachmentResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.data?.also { viewModel.handleAttachment(it) }
        result.data?.clipData?.also { clipData ->
            if (adapter.attachmentCount + clipData.itemCount > MAX_ATTACHMENTS) {
                val diff = MAX_ATTACHMENTS - adapter.attachmentCount
                Toast.makeText(
                    requireContext(),
                    "Je kunt maximaal nog $diff screenshots toevoegen.",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                (0 until clipData.itemCount).forEach { index ->
                    viewModel.handleAttachment(clipData.getItemAt(index).uri)
                }
            }
        }
    }

    /**
     * The attachment opens in a bottom sheet with a 200 dp peek height; its result comes back to
     * handleAttachmentClickResult.
     */
    override fun onAttachmentClicked(uri: Uri) {
        attachmentClickRequest.launch(
            BottomSheetFragmentActivity.getStartIntent(
                context = requireContext(),
                fragment = AttachmentBottomSheetFragment.newInstance(uri),
                peakHeightDP = 200
            )
        )
    }

    private fun handleAttachmentClickResult(result: ActivityResult) {
        // 1: open the returned intent, 2: remove the returned attachment
        when (result.resultCode) {
            AttachmentBottomSheetFragment.RESULT_VIEW -> startActivity(result.data!!)
            // The attachment to remove is identified by the data URI of the returned intent.
            AttachmentBottomSheetFragment.RESULT_REMOVE -> viewModel.removeAttachment(uri = result.data!!.data!!)
        }
    }

    /**
     * Called from CloseFeedbackDialog, this keeps the current form as the account's draft, so
     * getSavedForm restores it next time, and finishes with RESULT_OK.
     */
    override fun store() {
        FeedbackFormModule.storeForm(requireAccount(), viewModel.form)
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * Also called from the close dialog, this removes the stored draft and closes without setting
     * a result.
     */
    override fun discard() {
        FeedbackFormModule.discardForm(requireAccount())
        activity?.finish()
    }
}
