/*
 * Binds bot chat messages, switching between a typing animation and the message text with option
 * buttons through two ConstraintSets prepared in init. Text buttons report their label and the
 * row's adapter position to ChatModule.setDialogOption. Link buttons report their target to
 * ChatModule.setLink. Both listeners read their values back from view tags set while binding. The
 * needsTransition flag of an item is used up on its first bind.
 */
package nl.galsato.chat.viewholders

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.R
import nl.galsato.chat.ChatItem
import nl.galsato.chat.ChatItemType
import nl.galsato.chat.ChatModule
import nl.galsato.databinding.BtnChatOptionBinding
import nl.galsato.databinding.ItemChatBotBinding

class ChatBotViewHolder(private val mBinding: ItemChatBotBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    private val mLayoutInflater: LayoutInflater
    private val mSetLoading: ConstraintSet = ConstraintSet()
    private val mSetShowing: ConstraintSet = ConstraintSet()
    /**
     * Reads the position when the click happens, not when the row is bound, so it reflects the
     * row's current place in the adapter.
     */
    private val mDialogOptionListener = View.OnClickListener { v: View ->
        ChatModule.setDialogOption(
            v.getTag(R.id.tag_dialog_option) as String,
            this.adapterPosition
        )
    }
    private val mLinkListener = View.OnClickListener { v: View ->
        ChatModule.setLink(
            v.getTag(R.id.tag_link) as String
        )
    }

    fun populate(chatItem: ChatItem) {
        if (chatItem.type === ChatItemType.BOT_TYPING) {
            mSetLoading.applyTo(mBinding.constraintLayout)
            mBinding.setShowAccent(false)
            // Staggers where the animation starts by position: position 5 gives 5 % 3 = 2, which
            // is progress 0.667.
            mBinding.loading.setProgress(((this.adapterPosition % 3) * 0.3333333333333333).toFloat())
            mBinding.loading.resumeAnimation()
        } else {
            mBinding.text.text = chatItem.text
            // Recycled holders still hold the previous item's buttons, so the container is emptied
            // before this item's buttons are added.
            mBinding.buttons.removeAllViews()
            if (!chatItem.textButtons.isEmpty()) {
                for (buttonText in chatItem.textButtons) {
                    val binding = BtnChatOptionBinding.inflate(
                        mLayoutInflater, mBinding.buttons, false
                    )
                    binding.setText(buttonText)
                    binding.button.setOnClickListener(mDialogOptionListener)
                    binding.button.setTag(R.id.tag_dialog_option, buttonText)
                    mBinding.buttons.addView(binding.root)
                }
            }
            if (!chatItem.linkButtons.isEmpty()) {
                // Each pair is a label and then a link target: the label becomes the button text,
                // and the target becomes the tag that mLinkListener reads.
                for ((first, second) in chatItem.linkButtons) {
                    val linkText: String = first
                    val linkClick: String = second
                    val binding = BtnChatOptionBinding.inflate(
                        mLayoutInflater, mBinding.buttons, false
                    )
                    binding.setText(linkText)
                    binding.setIsLink(true)
                    binding.button.setOnClickListener(mLinkListener)
                    binding.button.gravity =
                        Gravity.START or Gravity.CENTER or Gravity.RELATIVE_LAYOUT_DIRECTION
                    binding.button.setTag(R.id.tag_link, linkClick)
                    mBinding.buttons.addView(binding.root)
                }
            }
            // Only the final button, whether a text or a link button, is flagged as last.
            // getBinding can return null, so the flag is set through a safe call.
            if (mBinding.buttons.childCount > 0) {
                val lastChild: View = mBinding.buttons.getChildAt(
                    mBinding.buttons.childCount - 1
                )
                val lastButton: BtnChatOptionBinding? =
                    DataBindingUtil.getBinding(lastChild)
                lastButton?.setIsLast(true)
            }
            mBinding.setHasButtons(mBinding.buttons.childCount > 0)
            // The flag is cleared first so that any later rebind of this item takes the else path.
            // Pending bindings are executed before the showing set is applied, so the new text and
            // buttons are already in place.
            if (chatItem.needsTransition) {
                chatItem.needsTransition = (false)
                mBinding.executePendingBindings()
                mSetShowing.applyTo(mBinding.constraintLayout)
                // The accent is shown only on the last item; the typing state always hides it.
                mBinding.setShowAccent(chatItem.isLast)
            } else {
                mBinding.constraintLayout.setConstraintSet(mSetShowing)
                mBinding.setShowAccent(chatItem.isLast)
            }
        }
    }

    init {
        mLayoutInflater = LayoutInflater.from(itemView.context)
        // The loading set is the layout as inflated; the showing set copies it and changes only
        // the visibility of loading, text and buttons.
        mSetLoading.clone(mBinding.constraintLayout)
        mSetShowing.clone(mSetLoading)
        mSetShowing.setVisibility(R.id.loading, View.GONE)
        mSetShowing.setVisibility(R.id.text, View.VISIBLE)
        mSetShowing.setVisibility(R.id.buttons, View.VISIBLE)
    }
}
