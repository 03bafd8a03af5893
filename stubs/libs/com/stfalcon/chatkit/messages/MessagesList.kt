// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry serves: the message list
// view, laid out from the bottom so the newest message (the adapter's first) sits lowest.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.models.IMessage

class MessagesList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    fun <M : IMessage> setAdapter(adapter: MessagesListAdapter<M>?) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        super.setAdapter(adapter)
    }
}
