/*
 * Binds a bot chat row that shows either a typing animation or a video thumbnail with a button.
 * Both views open the video by passing the item's videoId, read back from a view tag, to
 * ChatModule.setVideo. Two ConstraintSets built once in init switch the layout between the loading
 * and showing states.
 */
package nl.galsato.chat.viewholders

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import nl.galsato.R
import nl.galsato.chat.ChatItem
import nl.galsato.chat.ChatItemType
import nl.galsato.chat.ChatModule
import nl.galsato.databinding.ItemBotVideoBinding

class ChatBotVideoViewHolder(private val mBinding: ItemBotVideoBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    private val mSetLoading: ConstraintSet = ConstraintSet()
    private val mSetShowing: ConstraintSet = ConstraintSet()
    private val mVideoListener = View.OnClickListener { view: View ->
        ChatModule.setVideo(view.getTag(R.id.tag_link) as String)
    }

    fun populate(chatItem: ChatItem) {
        if (chatItem.type === ChatItemType.BOT_TYPING) {
            mSetLoading.applyTo(mBinding.constraintLayout)
            // Staggers where the animation starts by position, so typing rows next to each other
            // are out of step: position 4 gives 4 % 3 = 1, which is progress 0.333.
            mBinding.loading.setProgress(((this.adapterPosition % 3) * 0.3333333333333333).toFloat())
            mBinding.loading.resumeAnimation()
        } else {
            mSetShowing.applyTo(mBinding.constraintLayout)
            mBinding.setYouTubeImg(chatItem.videoId)
            // The shared listener reads this tag, so it is set again on every bind because holders
            // are recycled.
            mBinding.image.setTag(R.id.tag_link, chatItem.videoId)
            mBinding.image.setOnClickListener(mVideoListener)
            mBinding.button.setOnClickListener(mVideoListener)
            mBinding.button.gravity =
                Gravity.START or Gravity.CENTER or Gravity.RELATIVE_LAYOUT_DIRECTION
            mBinding.button.setTag(R.id.tag_link, chatItem.videoId)
        }
    }

    init {
        mSetLoading.clone(mBinding.constraintLayout)
        // Starts from the layout's constraints as inflated, so both sets share positions and
        // differ only in visibility.
        mSetShowing.clone(mSetLoading)
        mSetShowing.setVisibility(R.id.loading, View.GONE)
        mSetShowing.setVisibility(R.id.image, View.VISIBLE)
        mSetShowing.setVisibility(R.id.button, View.VISIBLE)
    }
}
