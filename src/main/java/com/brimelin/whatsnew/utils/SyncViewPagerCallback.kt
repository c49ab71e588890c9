/*
 * Mirrors a user's swipe on the main ViewPager2 onto the secondary one through fake dragging. A
 * drag start on main begins a fake drag on secondary, each scroll frame turns main's offset change
 * into a pixel delta for fakeDragBy, and idle ends the drag and snaps secondary to main's page.
 */
package com.brimelin.whatsnew.utils

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

class SyncViewPagerCallback(
    private val main: ViewPager2,
    private val secondary: ViewPager2
) : OnPageChangeCallback() {

    private var lastPosition: Int = -1
    private var lastPositionOffsetPixels: Int = 0
    private var wasPageSettledDown = false

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Store first position
        if (lastPosition == -1) {
            lastPosition = position
        }

        var offsetPixel = 0
        // New position
        if (lastPosition != position) {
            if (wasPageSettledDown) {
                // After a settle, the delta is measured from the root width; e.g. width 1080 and
                // offset 1000 drags 80.
                offsetPixel = main.rootView.width - positionOffsetPixels
                wasPageSettledDown = false
            } else {
                offsetPixel = 0
            }
            lastPosition = position
        } else {
            // On the same page the delta is between frames, e.g. 200 then 260 gives -60.
            offsetPixel = lastPositionOffsetPixels - positionOffsetPixels
        }

        // Resetting
        if (positionOffsetPixels == 0) {
            lastPositionOffsetPixels = 0
            wasPageSettledDown = true
            return
        }

        // Scrolling
        secondary.fakeDragBy(offsetPixel.toFloat())
        lastPositionOffsetPixels = positionOffsetPixels
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (!secondary.isFakeDragging) {
            secondary.setCurrentItem(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                secondary.endFakeDrag()
                secondary.currentItem = main.currentItem
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                secondary.beginFakeDrag()
            }
        }
    }
}
