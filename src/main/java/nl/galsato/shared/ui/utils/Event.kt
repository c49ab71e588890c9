/*
 * Wraps a value so getIfNotHandled hands it out once, while peekContent returns it on every call.
 */
package nl.galsato.shared.ui.utils

class Event<O>(
    private var mContent: O
) {
    private var mHasBeenHandled = false
    private var relatedId: Int = -1

    constructor(content: O, relatedId: Int) : this(content) {
        this.relatedId = relatedId
    }

    fun getIfNotHandled(): O? {
        return if (mHasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so a second call yields null.
            mHasBeenHandled = true
            mContent
        }
    }

    fun peekContent(): O {
        return mContent
    }

}
