/*
 * Builds a pair of a pager's current page and its offset fraction each time it is invoked.
 */
package com.brimelin.whatsnew.ui

import androidx.compose.foundation.pager.PagerState

private class CurrentPageAndOffset(private val scrollingState: PagerState) : () -> Pair<Int, Float> {
    override fun invoke(): Pair<Int, Float> =
        scrollingState.currentPage to scrollingState.currentPageOffsetFraction
}
