/*
 * Feeds a RecyclerView with a fixed-order set of insight cards that are shown or hidden per
 * address. itemMap holds the cards that are present, keyed by tag, and orderedItems fixes their
 * display order. Every adapter position is derived by walking orderedItems and counting only the
 * tags present in itemMap. Setting address rebuilds the card set through InsightItemSelector and
 * sends fine-grained insert, remove and change notifications instead of a full refresh.
 */
package nl.galsato.insight.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import nl.galsato.R
import nl.galsato.databinding.ItemAddressSwitcherBinding
import nl.galsato.databinding.ItemLogoBinding
import nl.galsato.databinding.ItemOverviewFragmentBinding
import nl.galsato.databinding.ItemSimpleTextWithButtonRedBinding
import nl.galsato.insight.item.AddressSwitcherItem
import nl.galsato.insight.item.ApprovalItem
import nl.galsato.insight.item.InsightItem
import nl.galsato.insight.item.InsightItemSelector
import nl.galsato.insight.item.OverviewItem
import nl.galsato.insight.ui.viewholder.AddressSwitcherViewHolder
import nl.galsato.insight.ui.viewholder.BasicInsightViewHolder
import nl.galsato.insight.ui.viewholder.OverviewViewHolder
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class InsightAdapter(
    val listener: ItemClickListener,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    /**
     * Only tags in this list can be reached by position lookups, and their order here is their
     * order on screen.
     */
    private val orderedItems = listOf<String>("LOGO", "ADDRESS_SWITCHER", "APPROVAL", "OVERVIEW_DAILY")
    /**
     * Starts with the logo alone, so a fresh adapter shows one card before any address is set.
     */
    private val itemMap = mutableMapOf<String, InsightItem>("LOGO" to InsightItem.Logo())
    private var showAddressSwitcher = false

    /**
     * Each assignment, including one with the same or a null value, recomputes the visible cards.
     */
    var address: AddressWithMeteringPoints? = null
        set(value) {
            field = value
            handleCurrentAddress()
        }

    interface ItemClickListener {
        fun onItemClicked(item: InsightItem, address: AddressWithMeteringPoints? = null)
    }

    override fun getItemCount(): Int {
        return itemMap.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.id.type_approval -> {
                val binding = ItemSimpleTextWithButtonRedBinding.inflate(inflater, parent, false)
                BasicInsightViewHolder(binding)
            }
            R.id.type_address_switcher -> {
                val binding = ItemAddressSwitcherBinding.inflate(inflater, parent, false)
                AddressSwitcherViewHolder(binding, listener)
            }
            R.id.type_overview_daily -> {
                val binding = ItemOverviewFragmentBinding.inflate(inflater, parent, false)
                OverviewViewHolder(binding, fragmentManager)
            }
            R.id.type_logo -> {
                val binding = ItemLogoBinding.inflate(inflater, parent, false)
                BasicInsightViewHolder(binding)
            }
            else -> {
                val binding = ItemLogoBinding.inflate(inflater, parent, false)
                BasicInsightViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager. A position with
        // no item gets a normal, non-full span.
        val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        params.isFullSpan = itemForPosition(position)?.spanFully ?: false
        holder.itemView.layoutParams = params

        when (val item = itemForPosition(position)) {
            is AddressSwitcherItem -> {
                // The shared item is updated with the current display address before the holder
                // draws it.
                item.address = address?.address?.displayAddress()
                (holder as AddressSwitcherViewHolder).populate(item)
            }
            is ApprovalItem -> {
                holder.itemView.setOnClickListener {
                    // The adapter's address is read when the click happens, not when the row was
                    // bound.
                    listener.onItemClicked(item, address)
                }
            }
            is OverviewItem -> {
                (holder as OverviewViewHolder).populate(item)
            }
            else -> {}
        }
    }

    /**
     * Only stores the flag; it takes effect at the next handleCurrentAddress, so call it before
     * setting address.
     */
    fun showAddressSwitcher(show: Boolean) {
        showAddressSwitcher = show
    }

    fun handleCurrentAddress() {
        // context is null until the adapter is attached to a RecyclerView and is passed on as it
        // is.
        val items = InsightItemSelector.getItems(context, address, showAddressSwitcher)
        val currentTags = items.map { it.first }

        // Each selected pair of tag and item is either inserted or, if already present, reported
        // as changed.
        items.forEach {
            toggleItem(true, it.first, it.second)
        }
        // filterNot builds a separate list, so removing entries from itemMap inside this loop is
        // safe. Any present tag not returned by the selector, including LOGO, is dropped.
        itemMap.keys.filterNot { currentTags.contains(it) }.forEach {
            toggleItem(false, it)
        }

        // The switcher row is refreshed again only if its item reports a changed display address.
        positionForTag("ADDRESS_SWITCHER").takeIf { it > -1 }?.let {
            processAddressSwitcher(it)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        context = null
    }

    private fun toggleItem(show: Boolean, tag: String, item: InsightItem? = null) {
        // Showing an absent tag with no item does nothing.
        if (show && !itemMap.containsKey(tag) && item != null) {
            itemMap[tag] = item
            // The item is stored before its position is computed so that it counts itself; before
            // insertion positionForTag would return -1.
            val position = positionForTag(tag)
            notifyItemInserted(position)
        } else if (!show && itemMap.containsKey(tag)) {
            // The position is taken before removal, because afterwards the tag is absent and the
            // lookup gives -1.
            val position = positionForTag(tag)
            itemMap.remove(tag)
            notifyItemRemoved(position)
        } else if (show && itemMap.containsKey(tag)) {
            val position = positionForTag(tag)
            notifyItemChanged(position)
        }
    }

    private fun processAddressSwitcher(position: Int) {
        (itemForPosition(position) as AddressSwitcherItem).apply {
            if (this.hasChanges(this@InsightAdapter.address?.address?.displayAddress())) {
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position with no item maps to R.id.type_empty.
        return itemForPosition(position)?.itemTypeId ?: R.id.type_empty
    }

    fun itemForPosition(position: Int): InsightItem? {
        // Counts only the present tags, in display order. For example, with LOGO and
        // OVERVIEW_DAILY present, position 1 skips LOGO as 0, passes the two absent tags, and
        // returns OVERVIEW_DAILY. A position past the last present tag returns null.
        var appliedPosition = 0
        orderedItems.forEach() {
            if (itemMap[it] != null) {
                if (appliedPosition == position) {
                    return itemMap[it]
                } else {
                    appliedPosition++
                }
            }
        }
        return null
    }

    /**
     * Advances for each present tag ahead of the requested one and caps the result at the last index.
     * Returns -1 for an absent tag or one outside orderedItems.
     */
    fun positionForTag(tag: String): Int {
        // Example: with LOGO and APPROVAL present, a lookup for APPROVAL counts LOGO once, skips
        // the absent switcher, and returns min(1, 2 - 1) = 1.
        var appliedPosition = 0
        orderedItems.forEach() {
            if (it == tag) {
                return if (itemMap[it] != null) {
                    appliedPosition.coerceAtMost(itemMap.size - 1)
                } else {
                    -1
                }
            } else {
                if (itemMap[it] != null) {
                    appliedPosition++
                }
            }
        }
        return -1
    }
}
