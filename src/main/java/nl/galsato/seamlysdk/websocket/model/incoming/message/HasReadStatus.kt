/*
 * A contract for messages whose read state is a status string compared against "read".
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message

interface HasReadStatus {
    fun setRead()
    fun getMessageId(): String
    fun isRead(): Boolean

    companion object {
        const val MESSAGE_STATUS_READ = "read"
    }
}
