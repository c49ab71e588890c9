/*
 * Binds the rows for live chat start and end events, showing the item's text and tinting its
 * compound drawables by event type.
 */
package nl.galsato.chat.viewholders

import android.content.res.ColorStateList
import androidx.core.content.res.ResourcesCompat
import nl.galsato.R
import nl.galsato.chat.ChatItem
import nl.galsato.chat.ChatItemType
import nl.galsato.databinding.ItemLiveChatStartBinding
import nl.galsato.shared.binding.TintBindingHelper
import nl.galsato.shared.ui.viewholders.DataBindingViewHolder

class LiveChatEventViewHolder(binding: ItemLiveChatStartBinding) :
    DataBindingViewHolder<ItemLiveChatStartBinding, ChatItem> (binding) {

    override fun populate(data: ChatItem?) {
        // A null item returns early and leaves whatever the recycled view showed last.
        data ?: return

        binding.text.text = data.text

        // LIVE_START tints with R.color.grass and LIVE_END with R.color.danger. Any other type
        // leaves the current tint in place, which on a recycled view may come from an earlier
        // item.
        if (data.type == ChatItemType.LIVE_START) {
            TintBindingHelper.applyCompoundDrawableTint(
                binding.text,
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        binding.text.context.resources,
                        R.color.grass,
                        null
                    )
                )
            )
        } else if (data.type == ChatItemType.LIVE_END) {
            TintBindingHelper.applyCompoundDrawableTint(
                binding.text,
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        binding.text.context.resources,
                        R.color.danger,
                        null
                    )
                )
            )
        }
    }
}
