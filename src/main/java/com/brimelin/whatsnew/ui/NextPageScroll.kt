/*
 * Animates the pager one page past its current page and suspends until the scroll ends.
 */
package com.brimelin.whatsnew.ui

import androidx.compose.foundation.pager.PagerState

private class NextPageScroll(private val pagerState: PagerState) {
    suspend fun scrollToNext() = pagerState.animateScrollToPage(pagerState.currentPage.inc())
}
