package nl.galsato.shared.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A view holder around a generated binding B, filled with an item of type T by its adapter.
 */
abstract class DataBindingViewHolder<B : ViewBinding, T>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    abstract fun populate(data: T?)
}
