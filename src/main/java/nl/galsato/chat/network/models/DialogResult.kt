/*
 * Result of one dialog step. Its tDialogState is sent back as a query parameter on the next
 * request while the output type stays TDialog.
 */
package nl.galsato.chat.network.models

import galsato.engieapp.api.model.digitalcx.DialogMessageResult
import galsato.engieapp.api.model.digitalcx.DialogMetaData
import galsato.engieapp.api.model.digitalcx.ResultSlot

data class DialogResult(
	val dialogId: Int,
	val returnEvent: String,
	val isEnd: Boolean,
	val messageResult: DialogMessageResult,
	val tDialogState: String,
	val metadata: DialogMetaData,
	val slots: List<ResultSlot>?,
)
