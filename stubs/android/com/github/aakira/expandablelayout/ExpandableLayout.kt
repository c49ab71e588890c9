// Stand-in for the expandable-layout library (com.github.aakira.expandablelayout), which no registry
// serves: a vertical layout that shows (expands) or hides (collapses) its children, without the
// library's height animation; the listener hears each change.
package com.github.aakira.expandablelayout

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ExpandableLayoutListener? = null

    var isExpanded: Boolean = true
        private set

    init {
        orientation = VERTICAL
    }

    fun setListener(listener: ExpandableLayoutListener?) {
        this.listener = listener
    }

    fun toggle() = if (isExpanded) collapse() else expand()

    fun expand() {
        listener?.onPreOpen()
        listener?.onAnimationStart()
        visibility = VISIBLE
        isExpanded = true
        listener?.onAnimationEnd()
        listener?.onOpened()
    }

    fun collapse() {
        listener?.onPreClose()
        listener?.onAnimationStart()
        visibility = GONE
        isExpanded = false
        listener?.onAnimationEnd()
        listener?.onClosed()
    }

    /** Without animation the duration and interpolator have no effect. */
    fun collapse(duration: Long, interpolator: TimeInterpolator?) = collapse()
}
