/*
 * Binds one outgoing text message into ChatKit's outgoing layout and styles it from the resources
 * manager passed as payload. Unlike the incoming holder, it shows no sender name or avatar
 * handling, and it needs only the resources manager, not the view model. If the payload is not a
 * ResourcesManager, only ChatKit's base binding runs. The bubble shape follows the configured
 * shape and is tinted with the outgoing colour. The text gets the outgoing colour and the
 * configured font, and links in it are made tappable.
 */
package co.seldarel.squadr.presentation.views.chat.conversation

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.util.Linkify
import android.view.View
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.setTextFont
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatMessagePresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import com.stfalcon.chatkit.messages.MessageHolders
import me.saket.bettermovementmethod.BetterLinkMovementMethod

// OutcomingTextMessageViewHolder
class OutcomingTextMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.OutcomingTextMessageViewHolder<ChatMessagePresentationEntity>(itemView, payload) {

    override fun onBind(message: ChatMessagePresentationEntity) {
        super.onBind(message)
        // The payload must be the ResourcesManager configured in the fragment; otherwise the
        // default styling stays.
        val resourcesManager = this.payload as? ResourcesManager ?: return

        // SQUARE gives a square bubble; any other shape gives the rounded one.
        bubble.setBackgroundResource((when (resourcesManager.getShape()) {
            SQDShape.SQUARE -> R.drawable.bg_chat_bubble_square
            else -> R.drawable.bg_chat_bubble_rounded
        }))

        bubble.background.colorFilter = PorterDuffColorFilter(resourcesManager.outgoingBubbleColor(), PorterDuff.Mode.MULTIPLY)

        text.run {
            setTextColor(resourcesManager.outgoingTextColor())
            setTextAppearance(R.style.ChatMessageTextAppearance)
            setTextFont(resourcesManager.textFont())
            setLinkTextColor(resourcesManager.outgoingTextColor())
            // Links keep the outgoing text colour and are handled by BetterLinkMovementMethod.
            Linkify.addLinks(this, Linkify.ALL)
            movementMethod = BetterLinkMovementMethod.getInstance()
        }
    }
}
