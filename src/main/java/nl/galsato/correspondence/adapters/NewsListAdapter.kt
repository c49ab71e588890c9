/*
 * Shows a list of news documents in a RecyclerView, with one NewsItemViewHolder per row built from
 * an inflated item layout. Every holder receives the same view model and lifecycle owner.
 * setNewsItems replaces the whole list and redraws all rows; before it is called the list is
 * empty.
 */
package nl.galsato.correspondence.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.correspondence.adapters.viewholders.NewsItemViewHolder
import nl.galsato.correspondence.models.DocumentListItem
import nl.galsato.correspondence.ui.viewmodels.NewsListViewModel
import nl.galsato.databinding.ItemNewsBinding

class NewsListAdapter(
    private val mViewModel: NewsListViewModel,
    private val mLifecycle: LifecycleOwner,
) : RecyclerView.Adapter<NewsItemViewHolder>() {
    private var mItems: List<DocumentListItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder {
        val binding = ItemNewsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewsItemViewHolder(binding, mViewModel, mLifecycle)
    }

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 while mItems is null, so no row is bound
        // before setNewsItems is called.
        holder.populate(mItems!![position])
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    fun setNewsItems(items: List<DocumentListItem>) {
        mItems = items
        notifyDataSetChanged()
    }
}
