/*
 * Shows one news item full screen, found by an id passed in the fragment arguments. getInstance
 * stores the id under "id" and onCreate reads it back. onViewCreated sets up the fullscreen layout
 * and the link button. The item is loaded only when handleAddress runs; it is then bound to the
 * layout and marked read if it has no lastRead.
 */
package nl.galsato.correspondence.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import nl.galsato.App
import nl.galsato.correspondence.ui.viewmodels.NewsDetailsViewModel
import nl.galsato.databinding.FragmentNewsDetailsBinding
import nl.galsato.shared.analytics.AnalyticsHelper
import nl.galsato.shared.extensions.goFullscreen
import nl.galsato.shared.extensions.openWebsite
import nl.galsato.shared.persistance.entities.NewsItem
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.NewsRepository
import nl.galsato.shared.ui.AbstractAddressAwareDataBindingFragment
import nl.galsato.shared.ui.SubActivity
import org.joda.time.DateTime

class NewsDetailFragment : AbstractAddressAwareDataBindingFragment<App, FragmentNewsDetailsBinding>() {

    private var mNewsId: String? = null

    private val viewModel by viewModels<NewsDetailsViewModel>()

    override fun getScreen(): AnalyticsHelper.Screen? {
        return AnalyticsHelper.Screen.NEWS_ITEM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Later steps use mNewsId with !!, so the fragment must be built through getInstance or
        // given an "id" argument some other way.
        mNewsId = requireArguments().getString("id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.goFullscreen()
        requireActivity().window.statusBarColor = Color.TRANSPARENT

        binding.btnLink.setOnClickListener {
            // The shown item: the button is visible only when it has a link.
            val linkUrl = binding.newsItem!!.linkUrl!!
            openWebsite(linkUrl)
        }
        // Ids matching the NewsRepository.COLLECTIVE pattern hide the date row; all other ids show
        // it.
        binding.date.visibility =
            if (NewsRepository.COLLECTIVE.matcher(mNewsId!!).matches()) View.GONE else View.VISIBLE
    }

    override fun handleAddress(addressWithMeteringPoints: AddressWithMeteringPoints?) {
        viewModel.getNewsItem(mNewsId!!).observe(this) { newsItem: NewsItem? ->
            if (newsItem == null) return@observe

            binding.newsItem = newsItem
            // The stored date is in seconds and DateTime expects milliseconds, so 60 becomes
            // 60000; "d MMMM" gives the day without a leading zero and the full month name.
            binding.date.text = DateTime(newsItem.date * 1000L).toString("d MMMM")
            binding.text.text = HtmlCompat.fromHtml(newsItem.text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // Only an item with no lastRead is marked, so an item that is already read is not
            // written again.
            if (newsItem.lastRead == null) {
                viewModel.setNewsItemRead(newsItem)
            }
        }
    }

    companion object {

        @JvmStatic
        fun getInstance(newsId: String): NewsDetailFragment {
            val fragment = NewsDetailFragment()
            val args = Bundle()
            args.putString("id", newsId)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun show(activity: Activity, newsId: String) {
            // The fragment is hosted in a SubActivity started from the given activity.
            val intent = SubActivity.getStartIntent(activity, getInstance(newsId))
            activity.startActivity(intent)
        }
    }
}
