// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry serves: the message list
// adapter. Messages are held newest first (MessagesList lays them out from the bottom); those of
// senderId use the outcoming holder, all others the incoming one.
package com.stfalcon.chatkit.messages

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.models.IMessage

class MessagesListAdapter<M : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders,
    private val imageLoader: ImageLoader?,
) : RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<M>>() {
    private val items = mutableListOf<M>()

    /** Adds older messages after those held; [reverse] first turns [messages] around. */
    fun addToEnd(messages: List<M>, reverse: Boolean) {
        val start = items.size
        items.addAll(if (reverse) messages.asReversed() else messages)
        notifyItemRangeInserted(start, messages.size)
    }

    /** Removes every message. */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position].user.id == senderId) OUTCOMING else INCOMING

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        holders.create(parent, viewType == OUTCOMING) as MessageHolders.BaseMessageViewHolder<M>

    override fun onBindViewHolder(holder: MessageHolders.BaseMessageViewHolder<M>, position: Int) {
        holder.imageLoader = imageLoader
        holder.onBind(items[position])
    }

    private companion object {
        const val INCOMING = 1
        const val OUTCOMING = 2
    }
}
