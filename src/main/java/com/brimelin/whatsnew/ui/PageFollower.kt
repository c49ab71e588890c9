/*
 * Applies each page-and-offset pair it receives to another pager, jumping straight to that page
 * and offset fraction without animation.
 */
package com.brimelin.whatsnew.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

private class PageFollower(private val followingState: PagerState) : FlowCollector<Pair<Int, Float>> {
    override suspend fun emit(value: Pair<Int, Float>) {
        followingState.scrollToPage(value.first, value.second)
    }
}
