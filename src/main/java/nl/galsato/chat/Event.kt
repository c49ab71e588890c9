package nl.galsato.chat

/**
 * Hands content out once; peekContent reads it any number of times.
 */
class Event<O> {
    private var mContent: O

    constructor(content: O) {
        mContent = content
    }

    constructor(content: O, relatedId: Int) {
        mContent = content
        this.relatedId = relatedId
    }

    /**
     * Stays -1 unless the two-argument constructor sets it; this initializer runs before either
     * constructor body.
     */
    private var relatedId: Int = -1
    /**
     * Set once the content has been handed out through [ifNotHandled].
     */
    private var mHasBeenHandled = false

    /**
     * When we want to access the the content, we check if the event has not been handled and then:
     *
     *
     * - If the event has not been handled, we return the content and set it as handled.
     * - Otherwise, we return null.
     * @return the content of the event or null if it has been handled.
     */
    val ifNotHandled: O?
        get() = if (mHasBeenHandled) {
            null
        } else {
            // Any read of this property, even for logging, uses up the content.
            mHasBeenHandled = true
            mContent
        }

    fun getRelatedId(): Int {
        return relatedId
    }

    /**
     * When we want to just peek inside the value without updating flag.
     * @return the content.
     */
    fun peekContent(): O {
        return mContent
    }
}
