// Stand-in for the expandable-layout library (com.github.aakira.expandablelayout), which no registry
// serves: the listener of an ExpandableLayout, only the members the app implements.
package com.github.aakira.expandablelayout

interface ExpandableLayoutListener {
    fun onAnimationStart()
    fun onAnimationEnd()
    fun onPreOpen()
    fun onPreClose()
    fun onOpened()
    fun onClosed()
}
