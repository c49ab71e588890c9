// Stand-in for the Zopim chat SDK's observers (no registry serves the SDK): what the chat's data source tells the app.
package com.zopim.android.sdk.data.observers

import android.content.Context
import com.zopim.android.sdk.model.Agent
import com.zopim.android.sdk.model.Connection
import com.zopim.android.sdk.model.FileSending
import com.zopim.android.sdk.model.items.RowItem
import java.util.TreeMap

abstract class AgentsObserver {
    abstract fun update(map: Map<String, Agent>)
}

abstract class ChatItemsObserver(protected val context: Context) {
    abstract fun updateChatItems(treeMap: TreeMap<String, RowItem<*>>)
}

abstract class ConnectionObserver {
    abstract fun update(connection: Connection)
}

abstract class FileSendingObserver {
    abstract fun update(fileSending: FileSending)
}
