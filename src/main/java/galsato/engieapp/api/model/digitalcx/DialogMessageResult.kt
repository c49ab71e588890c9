package galsato.engieapp.api.model.digitalcx

import nl.galsato.chat.ChatItem
import nl.galsato.chat.network.models.OutputPart

/**
 * The message part of a DigitalCX TDialog answer (DialogResult.messageResult): its output parts,
 * shown as chat items as the parts of an ordinary answer are.
 */
class DialogMessageResult {
    var outputParts: Array<OutputPart> = emptyArray()

    val chatItems: List<ChatItem>
        get() = outputParts.flatMap { it.getChatItems(outputParts.size > 1) }
}
