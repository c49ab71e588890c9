/*
 * Renders each Page as a text page holder for the main pager. The activity also passes this
 * adapter to the pager indicator. A list given to submitList is diffed by ListAdapter, holders are
 * inflated from HolderWhatsNewPageBinding, and binding only sets the layout's page variable to the
 * item at that position, so all display logic lives in the layout.
 */
package com.brimelin.whatsnew.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brimelin.whatsnew.databinding.HolderWhatsNewPageBinding
import com.brimelin.whatsnew.models.Page

internal class PageAdapter : ListAdapter<Page, PageAdapter.ViewHolder>(PageItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView parent adds the inflated root when it
        // lays out the holder.
        val binding = HolderWhatsNewPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * Identity and contents both use Page equality, so DiffUtil never reports a pure content
     * change for the same page.
     */
    class PageItemDiffCallback : DiffUtil.ItemCallback<Page>() {
        override fun areItemsTheSame(oldItem: Page, newItem: Page): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Page, newItem: Page): Boolean {
            return oldItem == newItem
        }
    }

    internal class ViewHolder(private val binding: HolderWhatsNewPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(viewData: Page) {
            binding.page = viewData
        }
    }
}
