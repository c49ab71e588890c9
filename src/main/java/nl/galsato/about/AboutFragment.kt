/*
 * Shows five about pages in a ViewPager and animates a shared backdrop as the user swipes.
 * onCreate loads a background and a tint for each page, and onViewCreated connects the pager, its
 * indicator and this fragment as page listeners. onPageScrolled moves and scales the home, panels
 * and windmills views and cross-fades two stacked background views, while onPageSelected updates
 * the next button and the windmills animation. After a state restore, onViewStateRestored calls
 * onPageSelected with mFromRestore set, so the positions normally set by scrolling are reapplied.
 */
package nl.galsato.about

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.util.SparseArray
import android.util.TypedValue
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.viewpager.widget.ViewPager

import kotlin.math.min

import nl.galsato.App
import nl.galsato.R
import nl.galsato.databinding.FragmentAboutPagerBinding
import nl.galsato.databinding.PageAboutBinding
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.ui.AbstractDataBindingFragment

/**
 * Fragment showing the about pages in a pager
 */
class AboutFragment : AbstractDataBindingFragment<App, FragmentAboutPagerBinding>(),
        ViewPager.OnPageChangeListener, ButtonClickListener {
    /**
     * Horizontal offset in pixels, from 75dp, applied to home and panels on the first page; set in
     * onCreate.
     */
    private var mTranslationXMax = 0f
    /**
     * Vertical offset in pixels from -45dp, so it is negative: home and panels start raised and
     * drop to 0 while leaving page 0.
     */
    private var mTranslationYMax = 0f
    private val mAdapter = PageAdapter(this)
    /**
     * One background and one tint per page position, 0 to 4; both sizes must match the adapter's
     * five pages, or indexing by position fails.
     */
    private val mBackgrounds = arrayOfNulls<Drawable>(5)
    private val mTintColors = IntArray(5)
    private var mBtnRipple: RippleDrawable? = null
    private var mFromRestore = false
    private val mPages = SparseArray<PageAboutBinding>(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTranslationXMax =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                75f,
                resources.displayMetrics
            )
        mTranslationYMax =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                -45f,
                resources.displayMetrics
            )
        mBackgrounds[0] =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blue_gradient)
        mBackgrounds[1] =
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.bg_green_gradient
            )
        mBackgrounds[2] =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blue_gradient)
        mBackgrounds[3] =
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.bg_orange_gradient
            )
        mBackgrounds[4] =
            AppCompatResources.getDrawable(requireContext(), R.drawable.bg_blue_gradient)
        mTintColors[0] = ResourcesCompat.getColor(resources, R.color.aqua, null)
        mTintColors[1] = ResourcesCompat.getColor(resources, R.color.emerald, null)
        mTintColors[2] = ResourcesCompat.getColor(resources, R.color.aqua, null)
        mTintColors[3] = ResourcesCompat.getColor(resources, R.color.peach, null)
        mTintColors[4] = ResourcesCompat.getColor(resources, R.color.aqua, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // With five pages, a limit of 4 keeps every page instantiated, so PageAdapter.destroyItem
        // is not reached while swiping.
        binding.pager.offscreenPageLimit = 4
        binding.pager.adapter = mAdapter
        binding.pagerIndicator.setViewPager(binding.pager)
        binding.pagerIndicator.setPagerAdapter(mAdapter)
        binding.pager.addOnPageChangeListener(binding.pagerIndicator)
        binding.pager.addOnPageChangeListener(this)
        binding.btnNext.setOnClickListener {
            // Advances one page, clamped to the last index: on page 4 it stays at 4.
            binding.pager
                    .setCurrentItem(min(mAdapter.count - 1, binding.pager.currentItem + 1))
        }
        // Throws ClassCastException if the button's background in the layout is not a
        // RippleDrawable.
        mBtnRipple = binding.btnNext.background as RippleDrawable
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            binding.executePendingBindings()
            mFromRestore = true
            // Reapplies the button state and view positions for the restored page, since
            // translation and scale set during scrolling are not part of the saved view state.
            onPageSelected(binding.pager.currentItem)
        }
    }

    override fun onDestroyView() {
        // Detaches both listeners added in onViewCreated, so the pager keeps no reference to this
        // fragment or the indicator.
        binding.pager.removeOnPageChangeListener(this)
        binding.pager.removeOnPageChangeListener(binding.pagerIndicator)
        super.onDestroyView()
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        when (position) {
            // Page 0 to 1: scale rises from 0.5 to 1, e.g. offset 0.5 gives 0.75; panels slide
            // left and home slides right by pager width times offset beyond their 75dp offset, and
            // both move vertically from -45dp to 0.
            0 -> {
                //translate panels to their position
                val scale = .5f * positionOffset + .5f
                binding.windmills.translationX = 0f
                binding.home.scaleX = scale
                binding.home.scaleY = scale
                binding.panels.scaleX = scale
                binding.panels.scaleY = scale
                binding.windmills.scaleX = scale
                binding.windmills.scaleY = scale
                binding.panels.translationX = -mTranslationXMax - binding.pager
                    .width * positionOffset
                binding.home.translationX = mTranslationXMax + binding.pager
                    .width * positionOffset
                binding.panels.translationY = mTranslationYMax - mTranslationYMax * positionOffset
                binding.home.translationY = mTranslationYMax - mTranslationYMax * positionOffset
            }
            1 -> {
                //translate windmills
                binding.windmills.translationX = -(binding.pager.width * positionOffset)
            }
        }
        // Two background views swap roles by page parity, e.g. position 1 at offset 0.3 gives
        // bgOdd background 1 at alpha 0.7 and bgEven background 2 at alpha 0.3.
        val offset = position % 2
        val current = if (offset == 0) binding.bgEven else binding.bgOdd
        val next = if (offset == 0) binding.bgOdd else binding.bgEven
        // Identity checks skip reassigning the same drawable on every scroll frame.
        if (current.background !== mBackgrounds[position]) {
            current.background = mBackgrounds[position]
        }
        // The next index is clamped, so on the last page both views hold background 4.
        if (next.background !== mBackgrounds[min(
                position + 1,
                mBackgrounds.size - 1
            )]!!
        ) {
            next.background = mBackgrounds[min(position + 1, mBackgrounds.size - 1)]
        }
        current.alpha = 1f - positionOffset
        next.alpha = positionOffset
    }

    override fun onPageSelected(position: Int) {
        // Hidden on the last page, where next has nowhere to go.
        binding.btnNext.visibility = if (position == mAdapter.count - 1) View.GONE else View.VISIBLE
        binding.btnNext.imageTintList = ColorStateList.valueOf(mTintColors[position])
        // The ripple colour follows the page tint; this is skipped until onViewCreated has stored
        // the ripple.
        if (mBtnRipple != null) mBtnRipple!!.setColor(ColorStateList.valueOf(mTintColors[position]))
        if (mFromRestore) {
            // Mirrors the end state of the page-0 scroll, using the screen width in place of the
            // pager width.
            if (position >= 1) { //about onPageScrolled, case pos 0
                binding.home.translationX =
                    mTranslationXMax + resources.displayMetrics.widthPixels.toFloat()
                binding.panels.translationX=
                    (-mTranslationXMax - resources.displayMetrics
                        .widthPixels).toFloat()
                binding.windmills.scaleX = 1f
                binding.windmills.scaleY = 1f
            }
            if (position >= 2) { //about onPageScrolled, case pos 1
                binding.windmills.translationX = -resources.displayMetrics.widthPixels.toFloat()
            }
            mFromRestore = false
        }
        when (position) {
            // Windmills resume on page 1 and pause on page 2; other pages leave their state as it
            // is.
            1 -> binding.windmills.resumeAnimation()
            2 -> {
                binding.windmills.pauseAnimation()
                if (mPages[2] != null) {
                    mPages[2]!!.image.resumeAnimation()
                    mPages[3]!!.image.pauseAnimation()
                }
            }
            3 -> if (mPages[2] != null) {
                mPages[2]!!.image.pauseAnimation()
                mPages[3]!!.image.resumeAnimation()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    //opens the link of a page's button
    override fun onButtonClicked(url: String?) {
        // Null links, as when a page has no button data, are ignored.
        if (url != null) {
            openWebsite(url)
        }
    }
}
