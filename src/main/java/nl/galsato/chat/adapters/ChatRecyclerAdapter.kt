/*
 * Displays a chat transcript in a RecyclerView by mapping each ChatItem's type to one of six
 * layout ids and a matching view holder. Callers pass a full replacement list to setChatItems. It
 * points the shared companion lists at the current and incoming items, runs DiffUtil over them,
 * copies the new items into the adapter's own list and then dispatches the computed changes.
 * getItemViewType picks the layout id, onCreateViewHolder inflates a holder for it, and
 * onBindViewHolder casts the holder back by the same id to populate it.
 */
package nl.galsato.chat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import nl.galsato.R
import nl.galsato.chat.ChatItem
import nl.galsato.chat.ChatItemType
import nl.galsato.chat.viewholders.ChatBotVideoViewHolder
import nl.galsato.chat.viewholders.ChatBotViewHolder
import nl.galsato.chat.viewholders.LiveChatEventViewHolder
import nl.galsato.chat.viewholders.LiveChatPersonViewHolder
import nl.galsato.chat.viewholders.LiveChatSystemEventViewHolder
import nl.galsato.chat.viewholders.PersonChatViewHolder
import nl.galsato.databinding.ItemBotVideoBinding
import nl.galsato.databinding.ItemChatBotBinding
import nl.galsato.databinding.ItemChatPersonBinding
import nl.galsato.databinding.ItemLiveChatPersonBinding
import nl.galsato.databinding.ItemLiveChatStartBinding
import nl.galsato.databinding.ItemLiveChatSystemBinding

class ChatRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These lists live in the companion, so every adapter instance shares them. setChatItems
         * assigns both just before calculating a diff, and DiffUtil.calculateDiff reads them only
         * synchronously during that call.
         */
        private var oldList: List<ChatItem>? = null;
        private var newList: List<ChatItem>? = null;

        val diffUtil = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                // Before the first setChatItems the list is null, so the size falls back to 0 and
                // the diff sees an empty old list.
                return oldList?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return newList?.size ?: 0
            }

            // A missing new item falls back to false, so it never counts as equal
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return (oldList?.get(oldItemPosition)?.id == (newList?.get(newItemPosition)?.id
                        ?: false))
            }

            // Whole items are compared with equals, so an item with the same id but a changed
            // field produces a change notification rather than a remove and insert.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return (oldList?.get(oldItemPosition) == (newList?.get(newItemPosition)
                        ?: false))
            }
        }
    }

    /**
     * This is the backing list every position lookup reads. It holds the result of copy() on each
     * item passed to setChatItems, not the caller's instances.
     */
    private val mChatItems = ArrayList<ChatItem>()

    init {
        // Stable ids let RecyclerView match existing views to items through getItemId across
        // updates.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.id.type_bot_chat -> {
                ChatBotViewHolder(
                    ItemChatBotBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.id.type_bot_video -> {
                ChatBotVideoViewHolder(
                    ItemBotVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.id.type_live_chat_event -> {
                LiveChatEventViewHolder(
                    ItemLiveChatStartBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
            R.id.type_live_chat_person -> {
                LiveChatPersonViewHolder(
                    ItemLiveChatPersonBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
            R.id.type_live_chat_system_message -> {
                LiveChatSystemEventViewHolder(
                    ItemLiveChatSystemBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
            R.id.type_person_chat -> {
                PersonChatViewHolder(
                    ItemChatPersonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any unrecognised view type falls back to the bot chat layout, although
                // getItemViewType only ever returns the six ids handled above.
                ChatBotViewHolder(
                    ItemChatBotBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This switches on the same id that getItemViewType produced, so each cast matches the
        // holder that onCreateViewHolder built for that id.
        when (getItemViewType(position)) {
            R.id.type_bot_chat -> {
                (holder as ChatBotViewHolder).populate(mChatItems[position])
            }
            R.id.type_person_chat -> {
                (holder as PersonChatViewHolder).populate(mChatItems[position])
            }
            R.id.type_bot_video -> {
                (holder as ChatBotVideoViewHolder).populate(mChatItems[position])
            }
            R.id.type_live_chat_event -> {
                (holder as LiveChatEventViewHolder).populate(mChatItems[position])
            }
            R.id.type_live_chat_person -> {
                (holder as LiveChatPersonViewHolder).populate(mChatItems[position])
            }
            R.id.type_live_chat_system_message -> {
                (holder as LiveChatSystemEventViewHolder).populate(mChatItems[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every ChatItemType, and several types share a layout. For example,
        // LIVE_START and LIVE_END both give type_live_chat_event, ME and LIVE_ME_FILE both give
        // type_person_chat, and PERSON, PERSON_TYPING, LIVE_AGENT_FILE and LIVE_ASK_REVIEW all
        // give type_live_chat_person.
        return when (mChatItems[position].type) {
            ChatItemType.PERSON_TYPING -> {
                R.id.type_live_chat_person
            }
            ChatItemType.BOT_TYPING -> {
                R.id.type_bot_chat
            }
            ChatItemType.LIVE_START -> {
                R.id.type_live_chat_event
            }
            ChatItemType.LIVE_END -> {
                R.id.type_live_chat_event
            }
            ChatItemType.LIVE_ME_FILE -> {
                R.id.type_person_chat
            }
            ChatItemType.LIVE_AGENT_FILE -> {
                R.id.type_live_chat_person
            }
            ChatItemType.LIVE_ASK_REVIEW -> {
                R.id.type_live_chat_person
            }
            ChatItemType.VIDEO -> {
                R.id.type_bot_video
            }
            ChatItemType.ME -> {
                R.id.type_person_chat
            }
            ChatItemType.PERSON -> {
                R.id.type_live_chat_person
            }
            ChatItemType.BOT -> {
                R.id.type_bot_chat
            }
            ChatItemType.SYSTEM_MESSAGE -> {
                R.id.type_live_chat_system_message
            }
        }
    }
    override fun getItemId(position: Int): Long {
        // The value comes from the hash of the item's id, so the same id yields the same stable id
        // across successive setChatItems calls.
        return mChatItems[position].id.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return mChatItems.size
    }

    fun setChatItems(chatItems: ArrayList<ChatItem>) {
        // oldList refers to mChatItems itself, not a snapshot, so the diff must be calculated
        // before the clear below empties that list.
        oldList = mChatItems
        newList = chatItems
        val calculateDiff = DiffUtil.calculateDiff(diffUtil)
        mChatItems.clear()
        for (chatItem in chatItems) {
            mChatItems.add(chatItem.copy())
        }
        // Updates are dispatched only after mChatItems holds the new items, so any rebinding the
        // notifications trigger reads the new contents. For example, old [a, b] and new [a, b, c]
        // with a and b equal yield one insert at position 2.
        calculateDiff.dispatchUpdatesTo(this)
    }
}
