/*
 * Shows a paged introduction. A main pager of text pages and an image pager both get the same
 * client page list from the view model. A callback on the main pager recolors one GradientDrawable
 * behind both pagers, blending neighbouring pages' start and end colors during a swipe. It also
 * tints the status bar and restyles the next button for the selected page. onNext steps forward or
 * finishes on the last page, and onClose finishes at once.
 */
package com.brimelin.whatsnew.ui

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.brimelin.whatsnew.R
import com.brimelin.whatsnew.adapters.ImageAdapter
import com.brimelin.whatsnew.adapters.PageAdapter
import com.brimelin.whatsnew.databinding.ActivityWhatsNewBinding
import com.brimelin.whatsnew.utils.SyncViewPagerCallback
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.UserType
import nl.galsato.shared.drawables.HighlightBackground
import nl.galsato.shared.ui.AbstractBaseDataBindingViewModelActivity

class WhatsNewActivity :
    AbstractBaseDataBindingViewModelActivity<AbstractApp, ActivityWhatsNewBinding, WhatsNewViewModel>(), WhatsNewUI {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, WhatsNewActivity::class.java)
    }

    override val viewModelClass: Class<WhatsNewViewModel> = WhatsNewViewModel::class.java
    override fun getBindingClass(): Class<ActivityWhatsNewBinding> = ActivityWhatsNewBinding::class.java

    /**
     * Nothing is observed. The pages are read once through the lazy property below.
     */
    override fun startObserving() = Unit

    // Started without a user type, the screen shows the client pages, as WhatsNewComposeActivity
    // does when its extra is missing.
    private val pages by lazy { viewModel.getPages(UserType.CLIENT) }

    private val imageAdapter = ImageAdapter()
    private val pageAdapter = PageAdapter()

    /**
     * Both HighlightBackgrounds wrap this single gradient, so setting its colors in onPageScrolled
     * recolors both pagers. Each background still needs invalidateSelf to redraw.
     */
    private val backgroundGradient = GradientDrawable()

    private val argbEvaluator = ArgbEvaluator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes this activity to the layout's ui variable as its WhatsNewUI target.
        binding.ui = this

        setupPagers()
    }

    private fun setupPagers() {
        setupImagePager()
        setupMainPager()

        // With zero or one page there is nothing to page between, so the indicator is hidden
        // instead of attached.
        if (pages.size > 1) {
            binding.pagerIndicator.setViewPager(binding.viewPagerMain)
            binding.pagerIndicator.setListAdapter(pageAdapter)
        } else {
            binding.pagerIndicator.visibility = View.GONE
        }
    }

    private fun setupImagePager() {
        with(binding.viewPagerImages) {
            val cornerRadius = resources.getDimension(R.dimen.circle_separator)
            val highlightMode = if (!resources.getBoolean(R.bool.landscape)) 1 else 0
            background = HighlightBackground(backgroundGradient, cornerRadius, false, highlightMode)
            imageAdapter.submitList(pages)
            adapter = imageAdapter
        }
    }

    private fun setupMainPager() {
        with(binding.viewPagerMain) {
            val cornerRadius = resources.getDimension(R.dimen.circle_separator)
            val highlightMode = if (!resources.getBoolean(R.bool.landscape)) 1 else 0
            background = HighlightBackground(backgroundGradient, cornerRadius, true, highlightMode)
            pageAdapter.submitList(pages)
            adapter = pageAdapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // Resolved once when the callback is built and indexed like pages, so each scroll
                // frame only does lookups.
                val gradientStartColors = pages.map {
                    ResourcesCompat.getColor(this@WhatsNewActivity.resources, it.gradientStartColor, theme)
                }

                val gradientEndColors = pages.map {
                    ResourcesCompat.getColor(this@WhatsNewActivity.resources, it.gradientEndColor, theme)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val page = pages[position]

                    binding.pagerIndicator.onPageSelected(position)

                    binding.buttonNext.apply {
                        // Only the last position gets the to-app label. For example, with 3 pages,
                        // position 2 shows it and positions 0 and 1 show next.
                        text = if (pageAdapter.itemCount - 1 == position) {
                            resources.getString(R.string.whatsnew_button_text_to_app)
                        } else {
                            resources.getString(R.string.whatsnew_button_text_next)
                        }

                        // The selected page's content color tints both the icon and the text, so
                        // the button stays readable on that page's gradient.
                        val color = ResourcesCompat.getColor(resources, page.buttonContentColor, theme)
                        iconTint = ColorStateList.valueOf(color)
                        setTextColor(color)
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // For example, at position 0 with offset 0.25, each color lies a quarter of
                    // the way from page 0's color toward page 1's.
                    val startColor = evaluateColor(gradientStartColors, position, positionOffset)
                    val endColor = evaluateColor(gradientEndColors, position, positionOffset)
                    backgroundGradient.colors = intArrayOf(startColor, endColor)
                    // The status bar tracks the gradient's start color, so it blends during the
                    // swipe too.
                    window.statusBarColor = startColor
                    binding.viewPagerMain.background.invalidateSelf()
                    binding.viewPagerImages.background.invalidateSelf()
                }

                // Blends the color of the current page with the next one (or itself on the last page)
                private fun evaluateColor(colors: List<Int>, position: Int, positionOffset: Float): Int {
                    // Clamping to the last index keeps colors[nextPosition] in range when position
                    // is the final page.
                    val nextPosition = if (position < pageAdapter.itemCount - 1) position + 1 else position
                    return argbEvaluator.evaluate(positionOffset, colors[position], colors[nextPosition]) as Int
                }
            })

            // A second listener on the main pager, given both pagers. It is registered after the
            // color callback, so colors update first on each event.
            registerOnPageChangeCallback(SyncViewPagerCallback(binding.viewPagerMain, binding.viewPagerImages))
        }
    }

    override fun onNext() {
        with(binding.viewPagerMain) {
            // Moves one page forward, or closes the screen when already on the last page. Setting
            // currentItem scrolls smoothly and fires the callbacks above.
            if (currentItem < pageAdapter.itemCount - 1) {
                currentItem++
            } else {
                finish()
            }
        }
    }

    override fun onClose() {
        finish()
    }
}
