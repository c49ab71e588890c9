/*
 * Binds an incoming chat item into a row. Items of type PERSON_TYPING show a looping typing
 * animation. Any other item shows its text and inflates one option button per link, and each
 * button hands its link to ChatModule.setLink when clicked. Rows are recycled, so populate empties
 * the button container first and then sets the visibility of the animation, text and buttons for
 * whichever case applies.
 */
package nl.galsato.chat.viewholders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import nl.galsato.R
import nl.galsato.chat.ChatItem
import nl.galsato.chat.ChatItemType
import nl.galsato.chat.ChatModule
import nl.galsato.databinding.BtnChatOptionBinding
import nl.galsato.databinding.ItemLiveChatPersonBinding
import nl.galsato.shared.extensions.gone
import nl.galsato.shared.extensions.invisible
import nl.galsato.shared.extensions.visible
import nl.galsato.shared.ui.viewholders.DataBindingViewHolder

class LiveChatPersonViewHolder(binding: ItemLiveChatPersonBinding) : DataBindingViewHolder<ItemLiveChatPersonBinding, ChatItem>(binding) {
    private val layoutInflater by lazy {
        LayoutInflater.from(binding.root.context)
    }

    /**
     * One listener serves every link button, because each button carries its own link in the view
     * tag under R.id.tag_link.
     */
    private val linkListener = View.OnClickListener { it: View ->
        ChatModule.setLink(it.getTag(R.id.tag_link) as String)
    }

    override fun populate(data: ChatItem?) {
        // This runs before the null check, so a recycled row never keeps an earlier item's
        // buttons, and a null item leaves the container empty.
        binding.buttons.removeAllViews()

        data?.run {
            if (type == ChatItemType.PERSON_TYPING) {
                // Offset the typing animation per row so adjacent indicators are out of phase
                binding.loading.progress = (adapterPosition % 3 * (1F / 3))
                binding.loading.resumeAnimation()
                binding.loading.visible()
                binding.text.invisible()
                binding.setShowAccent(false)
            } else {
                binding.setShowAccent(data.isLast)

                binding.text.text = text

                // The flag is cleared here, so this branch runs only once per item.
                // executePendingBindings applies the queued binding values before the animation is
                // hidden and the text shown.
                if (needsTransition) {
                    needsTransition = false

                    binding.executePendingBindings()

                    binding.loading
                            .pauseAnimation()
                    binding.loading
                            .gone()
                    binding.text
                            .visible()
                } else {
                    binding.loading.pauseAnimation()
                    binding.loading.gone()
                    binding.text.visible()
                }

                if (!linkButtons.isEmpty()) {
                    // Each link is a pair: first is the button label, and second is the link
                    // stored in the tag for linkListener.
                    linkButtons.forEach { link ->
                        val buttonBinding: BtnChatOptionBinding = BtnChatOptionBinding.inflate(layoutInflater, binding.buttons, false)
                        buttonBinding.text = link.first
                        buttonBinding.isLink = true
                        buttonBinding.button.setOnClickListener(linkListener)
                        buttonBinding.button.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        buttonBinding.button.setTag(R.id.tag_link, link.second)
                        binding.buttons.addView(buttonBinding.root)
                    }
                }

                // Only the last inflated button gets isLast set. The ?. skips a child that has no
                // binding.
                if (binding.buttons.childCount > 0) {
                    DataBindingUtil.getBinding<BtnChatOptionBinding>(binding.buttons.getChildAt(binding.buttons.childCount - 1))?.isLast = true
                }

                // hasButtons comes from the child count after inflation, so it is true only when
                // at least one link button was added.
                binding.hasButtons = binding.buttons.childCount > 0
                if (binding.hasButtons) {
                    binding.buttons.visible()
                } else {
                    binding.buttons.gone()
                }
            }
        }
    }
}
