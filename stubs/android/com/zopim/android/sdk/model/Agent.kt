// Stand-in for the Zopim chat SDK's model (no registry serves the SDK): an agent of the live chat as the app reads it.
package com.zopim.android.sdk.model

class Agent(
    val displayName: String? = null,
    val avatarUri: String? = null,
    val isTyping: Boolean? = null,
)
