/*
 * Converts the entry settings of a REST conversation response into the websocket Entry model,
 * copying the default value, the text limit and the upload options field by field.
 */
package nl.galsato.seamlysdk.conversation.use_case.mapper

import nl.galsato.seamlysdk.api.models.ConversationResponseConversation
import nl.galsato.seamlysdk.websocket.model.incoming.service.Entry
import nl.galsato.seamlysdk.websocket.model.incoming.service.EntryOptions
import nl.galsato.seamlysdk.websocket.model.incoming.service.TextEntryOptions
import nl.galsato.seamlysdk.websocket.model.incoming.service.UploadEntryOptions

object ServiceSettingsMapper {

    fun ConversationResponseConversation.mapApiToSocket(): Entry? {
        // Yields null when the service, its settings or its entry is missing, so callers must
        // handle an absent Entry.
        return service
            ?.settings
            ?.entry
            ?.let {
                // The upload flag, size limit and allowed MIME types are passed through unchanged,
                // with no validation or conversion.
                Entry(
                    default = it.default.value,
                    options = EntryOptions(
                        text = TextEntryOptions(
                            limit = it.options.text.limit,
                        ),
                        upload = UploadEntryOptions(
                            enabled = it.options.upload.enabled,
                            maxSize = it.options.upload.maxSize,
                            allowedMimeTypes = it.options.upload.allowedMimeTypes,
                        )
                    )
                )
            }
    }
}
