/*
 * Activity-result contract that opens an attachment bottom sheet for one Uri and maps its result
 * code to a view or remove result. createIntent hosts the sheet fragment in a
 * BottomSheetFragmentActivity with peakHeightDP 200.
 */
package nl.galsato.feedback.presentation.create_report

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import nl.galsato.shared.BottomSheetFragmentActivity
import nl.galsato.shared.ui.attachments.sheet.AttachmentBottomSheetFragment

class ViewOrRemoveAttachment : ActivityResultContract<Uri, ViewOrRemoveAttachmentResult?>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        return BottomSheetFragmentActivity.getStartIntent(
            context = context,
            fragment = AttachmentBottomSheetFragment.newInstance(input),
            peakHeightDP = 200,
        )
    }

    /**
     * The two known codes map to View or Remove, and any other code gives null. A missing intent
     * or intent data becomes Uri.EMPTY, so a non-null result can still carry an empty Uri.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ViewOrRemoveAttachmentResult? {
        return when (resultCode) {
            // The attachment sheet reports 1 for "view" and 2 for "remove"
            AttachmentBottomSheetFragment.RESULT_VIEW -> {
                ViewOrRemoveAttachmentResult.View(
                    uri = intent?.data ?: Uri.EMPTY,
                )
            }

            AttachmentBottomSheetFragment.RESULT_REMOVE -> {
                ViewOrRemoveAttachmentResult.Remove(
                    uri = intent?.data ?: Uri.EMPTY,
                )
            }

            else -> null
        }
    }
}
