// Stand-in for the Zopim chat SDK's model (no registry serves the SDK): the rating values the app sends.
package com.zopim.android.sdk.model

class ChatLog {
    enum class Rating { GOOD, BAD, UNRATED }
}
