/*
 * Shows a rating prompt dialog whose buttons either report the choice to a caller-supplied
 * listener or, when no listener is set, log an analytics event and switch the dialog into a
 * positive or negative follow-up view. The follow-up state lives in mStatus (0 initial, 1
 * positive, -1 negative). It is saved with the instance state, read back in onCreateDialog, and
 * reapplied in onStart. The positive follow-up opens the app's store page. The negative follow-up
 * opens a feedback email chooser. The listener is not stored in the bundle, so after recreation
 * restore must be called to attach it again.
 */
package nl.galsato.rating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.analytics.FirebaseAnalytics
import nl.galsato.rating.databinding.DialogRatingAskBinding
import nl.galsato.shared.UserType
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.binding.TintBindingHelper
import nl.galsato.shared.persistance.entities.User
import nl.galsato.shared.repositories.UserDataRepository

class RatingDialog : DialogFragment() {

    companion object {
        /**
         * Bundle keys: TITLE and TEXT hold the arguments set by show, and MOOD holds mStatus
         * across recreation.
         */
        private const val TITLE = "extra.title"
        private const val TEXT = "extra.text"
        private const val MOOD = "mood"

        /**
         * Each read builds a new dialog with no arguments and no listener, so the layout's own
         * title and text stay and the buttons take the analytics and follow-up paths.
         */
        val instance: RatingDialog
            get() = RatingDialog()

        /**
         * The tag is the canonical class name, which is the same key restore uses to find this
         * dialog again.
         */
        fun show(fragmentManager: FragmentManager, title: CharSequence, text: CharSequence, listener: (Rating, Boolean, Boolean) -> Unit) {
            val ratingDialog = RatingDialog()
            ratingDialog.arguments = bundleOf(TITLE to title, TEXT to text)
            ratingDialog.listener = listener
            ratingDialog.show(fragmentManager, RatingDialog::class.java.canonicalName)
        }

        /**
         * If no fragment carries the tag, the safe cast yields null and nothing is attached.
         */
        fun restore(fragmentManager: FragmentManager, listener: (Rating, Boolean, Boolean) -> Unit) {
            val ratingDialog = fragmentManager.findFragmentByTag(RatingDialog::class.java.canonicalName) as RatingDialog?
            ratingDialog?.listener = listener
        }
    }

    enum class Rating { POSITIVE, NEGATIVE, NONE }

    /**
     * Inflated in onCreateDialog; onStart and both populate methods depend on it already being
     * set.
     */
    private lateinit var mBinding: DialogRatingAskBinding
    /**
     * Filled from the user live data once started; it supplies the customer id for the feedback
     * mail.
     */
    private var user: User? = null
    private var listener: ((Rating, Boolean, Boolean) -> Unit)? = null

    /**
     * Written only by the populate methods, so it records which follow-up view is showing.
     */
    private var mStatus: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DialogRatingAskBinding.inflate(LayoutInflater.from(requireContext()))
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(mBinding.root)

        // With a listener it reports (POSITIVE, false, true) and closes; without one it stays open
        // and turns into the positive follow-up.
        mBinding.btnPositive.setOnClickListener {
            if (listener != null) {
                listener!!(Rating.POSITIVE, false, true)
                dismiss()
            } else {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("review_positive_pressed", null)
                populatePositive()
            }
        }

        // With a listener it reports (NEGATIVE, false, false) without dismissing; without one it
        // turns into the negative follow-up.
        mBinding.btnNegative.setOnClickListener {
            if (listener != null) {
                listener!!(Rating.NEGATIVE, false, false)
            } else {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("review_negative_pressed", null)
                populateNegative()
            }
        }

        // Both branches dismiss. In the negative follow-up with a listener, this handler is
        // replaced by one in populateNegative.
        mBinding.btnNotNow.setOnClickListener {
            if (listener != null) {
                listener!!(Rating.NONE, false, true)
            } else {
                RateDialogHelper.markRatingAsked(AccountModule.requireActiveAccount())
            }
            dismiss()
        }

        // Arguments are null when the dialog comes from instance, and then the layout's default
        // texts remain.
        val arguments = arguments
        if (arguments != null) {
            mBinding.title.text = arguments.getCharSequence(TITLE)
            mBinding.text.text = arguments.getCharSequence(TEXT)
        }

        // Defaults to 0 when the key is absent, which leaves the initial view.
        if (savedInstanceState != null) {
            mStatus = savedInstanceState.getInt(MOOD, 0)
        }

        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // Uses the fragment as lifecycle owner, so updates stop while it is stopped.
        UserDataRepository.userLiveData.observe(this) { user ->
            this.user = user
        }

        // post defers the layout change until the root view has been laid out. Example: rotating
        // while negative saves -1, and the new instance reruns populateNegative, which also marks
        // the rating as asked again.
        when (mStatus) {
            -1 -> mBinding.root.post { this.populateNegative() }

            1 -> mBinding.root.post { this.populatePositive() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(MOOD, mStatus)
        super.onSaveInstanceState(outState)
    }

    /**
     * Clearing the window background lets the inflated layout's own shape show instead of the
     * default dialog frame.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun populatePositive() {
        // Set first so a state save taken after this point restores the positive view.
        mStatus = 1

        RateDialogHelper.markRatingAsked(AccountModule.requireActiveAccount())

        mBinding.btnPositive.scaleType = ImageView.ScaleType.FIT_CENTER

        val constraintSet = ConstraintSet()
        // Copies the constraints of the positive layout and applies them to the existing motion
        // layout, so the views are moved rather than re-inflated.
        constraintSet.clone(requireContext(), R.layout.dialog_rating_ask_positive)
        mBinding.motionLayout.setConstraintSet(constraintSet)

        val primaryColor = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.grass, null))

        TintBindingHelper.applyBackgroundTint(mBinding.btnCallToAction, primaryColor)
        (mBinding.btnNotNow.background as RippleDrawable).setColor(primaryColor)

        mBinding.title.text = getString(R.string.title_thanks)
        mBinding.title.setTextColor(ResourcesCompat.getColor(resources, R.color.grass, null))
        mBinding.text.text = getString(R.string.text_positive)

        mBinding.btnPositive.setBackgroundResource(R.color.snow)
        mBinding.btnPositive.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.grass_30, null))

        mBinding.btnCallToAction.text = getString(R.string.btn_text_positive)

        mBinding.btnCallToAction.setOnClickListener {
            startPlayStoreRating()
            dismiss()
        }
    }

    /**
     * Tries the store app's market scheme first. If no app handles it, ActivityNotFoundException
     * triggers the web page instead. If the fragment has no activity, nothing starts.
     */
    private fun startPlayStoreRating() {
        try {
            val rateIntent = rateIntentForUrl("market://details")
            activity?.startActivity(rateIntent)
        } catch (e: ActivityNotFoundException) {
            val rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details")
            activity?.startActivity(rateIntent)
        }
    }

    private fun rateIntentForUrl(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, requireContext().packageName)))
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a separate task.
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        return intent
    }

    /**
     * ACTION_SENDTO with a bare mailto URI limits the chooser to apps that handle email.
     */
    fun startFeedbackMail(customerId: String) {
        val address = arrayOf("support@mail.example")

        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")

        emailIntent.putExtra(Intent.EXTRA_EMAIL, address)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_mail_title))
        val emailBodyRes =
            if (AccountModule.requireUserType(AccountModule.requireActiveAccount()) == UserType.PROSPECT) {
                R.string.feedback_email_prospect_body
            } else {
                R.string.feedback_email_body
            }
        // The format arguments are passed in this order: brand, model, OS release, SDK level, a
        // fixed string literal, then customerId. The string resource must use matching positions.
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(emailBodyRes, Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, "5.24.6", customerId))
        val emailBodyHtmlRes =
            if (AccountModule.requireUserType(AccountModule.requireActiveAccount()) == UserType.PROSPECT) {
                R.string.feedback_email_prospect_html_body
            } else {
                R.string.feedback_email_html_body
            }
        // Sends an HTML variant of the body alongside the plain text, picked by the same prospect
        // check.
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, getString(emailBodyHtmlRes, Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, "5.24.6", customerId))

        activity?.startActivity(Intent.createChooser(emailIntent, getString(R.string.title_feedback_intent)))
    }

    private fun populateNegative() {
        // Mirrors populatePositive, using the negative layout and danger colours.
        mStatus = -1
        RateDialogHelper.markRatingAsked(AccountModule.requireActiveAccount())

        mBinding.btnNegative.scaleType = ImageView.ScaleType.FIT_CENTER

        val constraintSet = ConstraintSet()
        constraintSet.clone(requireContext(), R.layout.dialog_rating_ask_negative)
        mBinding.motionLayout.setConstraintSet(constraintSet)

        val dangerColor = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.danger, null))

        TintBindingHelper.applyBackgroundTint(mBinding.btnCallToAction, dangerColor)
        (mBinding.btnNotNow.background as RippleDrawable).setColor(dangerColor)

        mBinding.title.text = getString(R.string.title_thanks)
        mBinding.title.setTextColor(ResourcesCompat.getColor(resources, R.color.danger, null))
        mBinding.text.text = getString(R.string.text_negative)

        mBinding.btnNegative.setBackgroundResource(R.color.aqua)
        mBinding.btnNegative.backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.danger_30, null))

        mBinding.btnCallToAction.text = getString(R.string.btn_text_negative)

        // Without a listener it logs and mails, using an empty customer id if the user has not
        // loaded yet. With a listener it reports (NEGATIVE, true, true). Both paths dismiss.
        mBinding.btnCallToAction.setOnClickListener {
            if (listener == null) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("review_negative_comment", null)

                startFeedbackMail(user?.customerId ?: "")
            } else {
                listener!!(Rating.NEGATIVE, true, true)
            }
            dismiss()
        }

        // Only with a listener: Not now then reports (NEGATIVE, false, true) instead of NONE.
        // Without a listener the original handler stays.
        if (listener != null) {
            mBinding.btnNotNow.setOnClickListener {
                listener!!(Rating.NEGATIVE, false, true)
                dismiss()
            }
        }
    }
}
