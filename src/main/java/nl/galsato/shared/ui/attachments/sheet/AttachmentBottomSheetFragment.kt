package nl.galsato.shared.ui.attachments.sheet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.databinding.SheetAttachmentBinding
import nl.galsato.shared.extensions.setLightNavigationBar
import nl.galsato.shared.ui.AbstractDataBindingFragment

/**
 * --- [AttachmentBottomSheetFragment] ---
 *
 * Sheet for a single attachment with two available options:
 * 1. Preview attachment
 * 2. Remove attachment
 *
 * Both operations finish the hosting activity as soon as clicked and return results
 * back to the calling activity.
 *
 * @see nl.galsato.shared.ui.attachments.viewholder.AttachmentViewHolder.onClick
 */
class AttachmentBottomSheetFragment :
    AbstractDataBindingFragment<AbstractApp, SheetAttachmentBinding>(), AttachmentUI {

    /**
     * Lazy, so the arguments are read only after newInstance has set them. Both results carry this
     * same Uri, flagged for read access so the receiving activity can open it.
     */
    private val resultIntent by lazy {
        Intent(Intent.ACTION_VIEW)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(requireArguments().getParcelable<Uri>("uri"), "image/*")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ui = this

        setLightNavigationBar(true)
    }

    /**
     * Triggered when user taps on "view" button. It will finish the activity and
     * deliver [RESULT_VIEW] with [resultIntent] that can be used to open file.
     */
    override fun view(v: View) {
        // Does nothing once the fragment is detached. The result must be set before finish() for
        // the caller to receive it.
        activity?.run {
            setResult(RESULT_VIEW, resultIntent)
            finish()
        }
    }

    /**
     * Triggered when user taps on "remove" button. It will finish the activity and
     * deliver [RESULT_REMOVE] with [resultIntent]
     */
    override fun remove(v: View) {
        activity?.run {
            setResult(RESULT_REMOVE, resultIntent)
            finish()
        }
    }

    companion object {
        /**
         * These codes differ from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a
         * view or remove action from a plain dismiss.
         */
        const val RESULT_VIEW = 1
        const val RESULT_REMOVE = 2

        fun newInstance(uri: Uri): AttachmentBottomSheetFragment {
            // The "uri" key must match the one resultIntent reads.
            val args = bundleOf("uri" to uri)
            return AttachmentBottomSheetFragment().apply { arguments = args }
        }
    }
}
