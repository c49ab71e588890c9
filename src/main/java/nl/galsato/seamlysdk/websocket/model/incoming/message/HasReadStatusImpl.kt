/*
 * Read tracking over a typed payload: setRead writes the status string into that payload, so every
 * holder of the same payload sees the change.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

class HasReadStatusImpl<T>(val payload: TypedMessagePayload<T>): HasReadStatus {
    override fun isRead(): Boolean = payload.messageStatus == HasReadStatus.MESSAGE_STATUS_READ
    override fun setRead() {
        payload.messageStatus = HasReadStatus.MESSAGE_STATUS_READ
    }
    override fun getMessageId(): String = payload.id
}
