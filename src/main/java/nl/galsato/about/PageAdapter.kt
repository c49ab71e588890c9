/*
 * Builds each about page from a remote config JSON string keyed by page name. The string is parsed
 * with Gson, using lower-case underscore field names, into AboutPage and bound into an inflated
 * PageAboutBinding. Arrays indexed by position add a static image and an animation, and the page's
 * button forwards its link to onClickListener. The binding itself is the pager item, matched to
 * its view by root.
 */
package nl.galsato.about

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.FieldNamingPolicy

import nl.galsato.R
import nl.galsato.about.models.AboutPage
import nl.galsato.databinding.PageAboutBinding
import nl.galsato.shared.network.MGW

//Adapter for the pages of the AboutFragment
class PageAdapter(var onClickListener: ButtonClickListener?) : PagerAdapter() {
    private val mPages = SparseArray<PageAboutBinding?>(2)
    private val pages = arrayOf(
        "about_page_1",
        "about_page_2",
        "about_page_3",
        "about_page_4",
        "about_page_5"
    )
    /**
     * Indexed by position like pages; 0 means none, so pages 0 and 1 get no image and only pages 2
     * and 3 get an animation.
     */
    private val images = intArrayOf(0, 0, R.drawable.about_solar_panels, R.drawable.about_home,
        R.drawable.galsato_big)
    private val animations = intArrayOf(
        0, 0, R.raw.about_solar,
        R.raw.about_house, 0
    )

    override fun getCount(): Int = pages.size
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PageAboutBinding.inflate(
            LayoutInflater.from(container.context), container,
            false
        )
        val json = FirebaseRemoteConfig.getInstance().getString(pages[position])
        val page = MGW.getDefaultGson(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .fromJson(json, AboutPage::class.java)
        binding.page = page
        if (images[position] != 0) {
            binding.image.setImageResource(images[position])
            binding.image.visibility = View.VISIBLE
        }
        if (animations[position] != 0) {
            binding.image.visibility = View.VISIBLE
            binding.image.setAnimation(animations[position])
        }

        //adds page info to the button
        binding.button.setTag(R.id.tag_info, page)
        binding.button.setOnClickListener {
            // The listener is read at click time, so setting it to null later stops the callback.
            if (onClickListener != null) onClickListener!!.onButtonClicked(page.button?.link)
        }
        container.addView(binding.root)
        if (position == 2 || position == 3) mPages.put(position, binding)
        // Starts the animation as soon as the page is created, whether or not it is selected.
        binding.image.resumeAnimation()
        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as PageAboutBinding).root)
        mPages.delete(position)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as PageAboutBinding).root === view
    }
}
