// Stand-in for the Zopim chat SDK's model (no registry serves the SDK): the state of the chat connection.
package com.zopim.android.sdk.model

class Connection(val status: Status) {
    enum class Status { CONNECTING, CONNECTED, DISCONNECTED, NO_CONNECTION }
}
