// Stand-in for the Zopim chat SDK's model (no registry serves the SDK): whether the chat accepts files, and of which
// extensions.
package com.zopim.android.sdk.model

class FileSending(
    val isEnabled: Boolean,
    val extensions: List<String>? = null,
)
