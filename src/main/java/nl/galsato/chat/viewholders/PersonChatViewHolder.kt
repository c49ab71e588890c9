/*
 * Binds an item's text into a row. A LIVE_ME_FILE item gets a paperclip drawable at the end of the
 * text, and any other type clears that drawable, so a recycled row drops it. A null item throws
 * through the !! operator.
 */
package nl.galsato.chat.viewholders

import nl.galsato.R
import nl.galsato.chat.ChatItem
import nl.galsato.chat.ChatItemType
import nl.galsato.databinding.ItemChatPersonBinding
import nl.galsato.shared.extensions.setCompoundDrawableEnd
import nl.galsato.shared.ui.viewholders.DataBindingViewHolder

class PersonChatViewHolder(binding: ItemChatPersonBinding) : DataBindingViewHolder<ItemChatPersonBinding, ChatItem>(binding) {
    override fun populate(data: ChatItem?) {
        data!!.run {
            binding.text.text = text

            if (type == ChatItemType.LIVE_ME_FILE) {
                binding.text.setCompoundDrawableEnd(binding.root.resources.getDrawable(R.drawable.ic_paperclip_horizontal, null))
            } else {
                binding.text.setCompoundDrawableEnd(null)
            }
        }
    }
}
