/*
 * Shows a system event's text in a row; a null item sets the text to null, which a TextView shows
 * as empty.
 */
package nl.galsato.chat.viewholders

import nl.galsato.chat.ChatItem
import nl.galsato.databinding.ItemLiveChatSystemBinding
import nl.galsato.shared.ui.viewholders.DataBindingViewHolder

class LiveChatSystemEventViewHolder(binding: ItemLiveChatSystemBinding) : DataBindingViewHolder<ItemLiveChatSystemBinding, ChatItem>(binding) {
    override fun populate(data: ChatItem?) {
        binding.text.text = data?.text
    }
}
