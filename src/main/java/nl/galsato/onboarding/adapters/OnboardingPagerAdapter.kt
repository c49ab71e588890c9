/*
 * Shows an ordered series of onboarding steps as ViewPager pages, with each step's icon and texts
 * taken from a JSON array in the "onboarding" Remote Config key, which the constructor parses.
 * setFlow must run before pages are built or any per-position getter is called, since those
 * getters dereference the flow. setCollective adds a logo and intro text to the first page. Both
 * setters call notifyDataSetChanged, and getItemPosition returning POSITION_NONE makes every page
 * rebuild, so the done/current colouring follows currentStep.
 */
package nl.galsato.onboarding.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.FieldNamingPolicy
import nl.galsato.R
import nl.galsato.databinding.OnboardingPageBinding
import nl.galsato.onboarding.models.OnboardingInfo
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.CollectiveResponse

class OnboardingPagerAdapter : PagerAdapter() {

    /**
     * Ordered step ids. It stays null until setFlow runs, so getCount reports 0 pages.
     */
    private var mFlow: List<String>? = null
    /**
     * Keyed by step id. If two entries share an id, the later one replaces the earlier.
     */
    private val mInfoMap = HashMap<String, OnboardingInfo>()
    private var mCollective: CollectiveResponse? = null

    /**
     * Determines the current step
     */
    var currentStep = 0
        private set

    init {
        val json = FirebaseRemoteConfig.getInstance().getString("onboarding")
        // The naming policy maps JSON keys such as sub_title_ready onto fields such as
        // subTitleReady.
        val infos = MGW.getDefaultGson(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).fromJson(json, Array<OnboardingInfo>::class.java)
        for (info in infos) {
            mInfoMap[info.id] = info
        }
    }

    /**
     * Set collective
     */
    fun setCollective(collective: CollectiveResponse?) {
        this.mCollective = collective
        notifyDataSetChanged()
    }

    /**
     * Set the flow of onboarding steps in order, and sets the position of the current step
     */
    fun setFlow(flow: List<String>, current: String) {
        this.mFlow = flow
        // indexOf gives -1 when current is not in the flow. For flow [A, B, C] with current B,
        // currentStep is 1.
        this.currentStep = this.mFlow!!.indexOf(current)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mFlow?.size ?: 0
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        val candidateBinding = DataBindingUtil.getBinding<ViewDataBinding>(view)
        // Pages are matched by step id rather than by identity. This works because instantiateItem
        // returns the binding itself as the page key.
        return (candidateBinding!! as OnboardingPageBinding).stateId == (item as OnboardingPageBinding).stateId
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<OnboardingPageBinding>(LayoutInflater.from(container.context), R.layout.onboarding_page, container, false)
        binding.stateId = mFlow!![position]
        binding.isFirst = isFirstPosition(position)
        binding.isLast = isLastPosition(position)
        binding.isDone = isReady(position)
        binding.root.tag = mFlow!![position]

        container.addView(binding.root)

        val info = mInfoMap[mFlow!![position]]
        // The drawable is looked up by its icon name. Android's getIdentifier returns 0 when no
        // such drawable exists.
        val drawableId = container.resources.getIdentifier(info!!.icon, "drawable", "nl.galsato.engieapp")
        binding.image.setImageResource(drawableId)

        // When on position 0, load in the collective logo inside image
        if (position == 0 && mCollective != null) {
            // Glide loads the logo asynchronously and falls back to ic_star if loading fails.
            Glide.with(binding.image)
                    .load(mCollective!!.logo)
                    .apply(RequestOptions.centerInsideTransform())
                    .apply(RequestOptions.errorOf(R.drawable.ic_star))
                    .into(binding.image)

            binding.executePendingBindings()

            // Remove tint, since we load in the collective logo
            ImageViewCompat.setImageTintList(binding.image, ColorStateList.valueOf(Color.TRANSPARENT))
        }

        // Pages not yet done are aqua, the last page once done is transparent, and other done
        // pages are grass. With 3 steps and currentStep 1, page 0 is grass and pages 1 and 2 are
        // aqua.
        val colorId: Int = if (!binding.isDone) {
            R.color.aqua 
        } else { 
            if (binding.isLast) {                 
                android.R.color.transparent
            } else {                 
                R.color.grass
            }
        }
        val color = ResourcesCompat.getColor(container.resources, colorId, null)
        // This is skipped for the collective logo page so that the transparent tint set above is
        // kept.
        if (!(position == 0 && mCollective != null)) {
            binding.image.imageTintList = ColorStateList.valueOf(color)
        }

        // When the current step is the one named READY, the check icon replaces both the step icon
        // and its tint.
        if ("READY" == binding.stateId && currentStep == position) {
            binding.image.imageTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            binding.image.setImageResource(R.drawable.ic_check_done)
        }

        return binding
    }

    fun isFirstPosition(position: Int): Boolean {
        return position == 0
    }

    fun isLastPosition(position: Int): Boolean {
        return position == count - 1
    }

    /**
     * Returns true if the position is less than currentStep, or the last position or there is only a single page
     */
    fun isReady(position: Int): Boolean {
        // With 3 steps, currentStep 1 marks only page 0 as ready, while currentStep 2 marks all
        // three. When currentStep is -1, no page is ready unless there is exactly one page.
        return position < currentStep || currentStep == count - 1 || count == 1
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as OnboardingPageBinding).root)
    }

    fun getInfoForPosition(position: Int): OnboardingInfo {
        return this.mInfoMap[mFlow!![position]]!!
    }

    fun getTextForPosition(position: Int): CharSequence {
        val info = getInfoForPosition(position)
        val isReady = isReady(position)
        var text = if (isReady) info.descReady else info.desc
        // HTML parsing collapses plain newlines, so they are turned into explicit breaks first.
        text = text.replace("\n", "<br>")

        if (position == 0) {
            if (mCollective != null) {
                val onboardingText = mCollective!!.onboardingText
                if (!TextUtils.isEmpty(onboardingText)) {
                    // The collective's own text comes first, separated from the step text by a
                    // blank line.
                    text = "$onboardingText<br /><br />$text"
                }
            }
        }
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun getTitleForPosition(position: Int): CharSequence {
        val info = getInfoForPosition(position)
        val isReady = isReady(position)
        val title = if (isReady) info.titleReady else info.title
        return HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun getSubTitleForPosition(position: Int): CharSequence {
        val info = mInfoMap[mFlow!![position]]
        val subTitle: String
        // When the position is greater then the currentStep, don't show a subtitle
        if (position > currentStep) {
            subTitle = ""
            // Otherwise when the position is less then the current step, show subtitleReady ("done" status)
        } else if (position < currentStep) {
            subTitle = info!!.subTitleReady
        } else {
            subTitle = info!!.subTitle
        }
        return HtmlCompat.fromHtml(subTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun getTextActionForPosition(position: Int): String? {
        val info = getInfoForPosition(position)
        val isReady = isReady(position)
        // This can be null when the step has no action text for its current state.
        return if (isReady) info.actionReadyTextClick else info.actionTextClick
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces all views to recalculate when notifyDataSetChanged is called
        return POSITION_NONE
    }

    override fun getPageWidth(position: Int): Float {
        return 1f
    }
}
