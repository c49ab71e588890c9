/*
 * Binds one DocumentListItem into a news list row and tracks that item's download status to show
 * or hide a busy indicator. populate fills the row and subscribes this holder, as an Observer, to
 * the repository's LiveData when the item can be downloaded, and onChanged then toggles the
 * indicator. A click subscribes again, this time with forceMake set, and then passes the item to
 * NewsListViewModel as the selection. Holders are recycled, so populate unsubscribes from the
 * previous item's LiveData before binding a new one.
 */
package nl.galsato.correspondence.adapters.viewholders

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import nl.galsato.correspondence.models.DocumentListItem
import nl.galsato.correspondence.models.DocumentType
import nl.galsato.correspondence.ui.viewmodels.NewsListViewModel
import nl.galsato.databinding.ItemNewsBinding
import nl.galsato.shared.extensions.asBold
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.network.models.DataResource
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.ui.utils.Event
import nl.galsato.shared.ui.viewholders.DataBindingViewHolder
import org.joda.time.DateTime

class NewsItemViewHolder(
    binding: ItemNewsBinding,
    private val mViewModel: NewsListViewModel,
    private val lifecycle: LifecycleOwner
) : DataBindingViewHolder<ItemNewsBinding, DocumentListItem>(binding), Observer<Event<DataResource<Uri>>> {

    override fun onChanged(t: Event<DataResource<Uri>>) {
        val resource = t.peekContent()
        // LOADING shows the indicator and every other listed status hides it; a null resource
        // leaves it as it is.
        when (resource?.status) {
            ResourceStatus.LOADING -> binding.busy.visible()
            ResourceStatus.ERROR, ResourceStatus.IDLE, ResourceStatus.SUCCESS, ResourceStatus.HANDLED -> binding.busy.gone()
            else -> {}
        }
    }

    init {
        binding.root.setOnClickListener {
            // newsItem must already be set by an earlier populate, because the !! throws if no
            // item has been bound yet.
            observeDownload(binding.newsItem!!, true)
            mViewModel.setSelectedItem(binding.newsItem)
        }
    }

    override fun populate(data: DocumentListItem?) {

        // A null item leaves the row showing whatever it held before.
        if (data != null) {
            // Stop observing the download of the item this holder showed before
            binding.newsItem.let { item ->
                item?.type?.let { type ->
                    if (type.canBeDownloaded()) {
                        // Without this removal, a recycled row would keep receiving the old item's
                        // status and could show the busy indicator for the wrong item.
                        DocumentRepository.getLiveDataForObservation(item.id)
                            ?.removeObserver(this)
                        binding.busy.gone()
                    }
                }
            }

            binding.newsItem = data
            binding.unread =
                (data.type == DocumentType.NEWS || data.type == DocumentType.MC_INBOX) && data.lastRead == null
            // The year is added only for dates in an earlier calendar year than the current one.
            binding.date.text = data.date.toString(if (data.date.year().get() < DateTime.now().year().get()) "d MMMM yyyy" else "d MMMM")
            binding.text.text = if ((data.type == DocumentType.NEWS || data.type == DocumentType.MC_INBOX) && binding.unread!!) data.title.asBold() else data.title
            binding.label.text = data.label
            observeDownload(data)
        }

    }

    private fun observeDownload(newsItem: DocumentListItem, forceMake: Boolean = false) {
        if (newsItem.type.canBeDownloaded()) {
            val liveData =
                DocumentRepository.getLiveDataForObservation(newsItem.id, forceMake)
            liveData?.observe(lifecycle, this)
        } else {
            binding.busy.gone()
        }
    }
}
