/*
 * Models one message for kotlinx serialization, with nullable participant, transaction and
 * translation fields and a nested three-entry message type.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageInfo(
    val body: MessageInfoBody,
    val fromClient: Boolean,
    val id: String,
    val messageStatus: String,
    val occurredAt: Int,
    val participant: String?,
    val service: Service,
    val transactionId: String?,
    val translatedBody: MessageInfoTranslatedBody?,
    val type: Type
) {
    /**
     * Kotlinx encodes these entries by name, and each value string equals its name.
     */
    @Serializable
    enum class Type(val value: String) {
        divider("divider"),
        text("text"),
        translation("translation")
    }
}
