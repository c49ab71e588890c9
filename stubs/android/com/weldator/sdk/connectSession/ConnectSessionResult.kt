/* Part of the Weldator SDK stand-in (see com/weldator/sdk/WeldatorSDK.kt). */
package com.weldator.sdk.connectSession

sealed class ConnectSessionResult {
    /** The user completed the session. */
    object Finished : ConnectSessionResult()

    /** The user came back before the session was completed; it can be resumed by [sessionId]. */
    data class InProgress(val sessionId: String) : ConnectSessionResult()

    /** No session could be opened. */
    object NotStarted : ConnectSessionResult()
}
