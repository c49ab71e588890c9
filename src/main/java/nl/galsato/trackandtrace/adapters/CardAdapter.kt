/*
 * Shows Card values in a RecyclerView and reports button taps through a Listener.
 * onCreateViewHolder inflates a data-bound card layout for each holder. onBindViewHolder passes
 * the card at a position to ViewHolder.onBind, which binds it, wires the button views to send its
 * button action and tags the root view with it.
 */
package nl.galsato.trackandtrace.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.trackandtrace.R
import nl.galsato.trackandtrace.databinding.CardTrackAndTraceBinding
import nl.galsato.trackandtrace.models.Card

class CardAdapter(private val listener: Listener) : ListAdapter<Card, CardAdapter.ViewHolder>(PageItemDiffCallback()) {

    class ViewHolder(
        private val binding: CardTrackAndTraceBinding,
        private val listener: Listener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(viewData: Card) {
            binding.card = viewData
            binding.pageButton.buttonNext.setOnClickListener {
                // Both the next button and the button root send the same action; a card without a
                // button sends an empty string.
                onClick(viewData?.button?.action ?: "")
            }
            binding.pageButton.root.setOnClickListener {
                onClick(viewData?.button?.action ?: "")
            }
            // Stores the card on the root view under R.id.tag_card_data so it can be read back
            // from the view.
            binding.root.setTag(R.id.tag_card_data, viewData)
        }

        private fun onClick(action: String) {
            listener.onButtonClicked(action)
        }

    }

    interface Listener {
        fun onButtonClicked(action: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardTrackAndTraceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    class PageItemDiffCallback : DiffUtil.ItemCallback<Card>() {
        override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
            // Both checks use data-class equality, so a card with any changed field is diffed as a
            // removal plus an insertion rather than an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
            return oldItem == newItem
        }
    }
}
