/*
 * Binds one incoming text message into ChatKit's incoming layout and styles it from the view
 * model's resources manager. ChatKit hands over the payload set in the fragment's MessageHolders
 * config, and onBind expects it to be the conversation view model. If the payload is anything
 * else, only the base binding runs. The avatar shape and bubble background follow the configured
 * shape, the bubble is tinted, and the sender name and text get their colours and fonts. Links in
 * the text become tappable, and outside broadcast chats a tap on the avatar opens the sender's
 * profile.
 */
package co.seldarel.squadr.presentation.views.chat.conversation

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.util.Linkify
import android.view.View
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.setImageShape
import co.seldarel.squadr.presentation.custom.bindingAdapters.setTextFont
import co.seldarel.squadr.presentation.databinding.ItemChatConversationIncomingMessageBinding
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatMessagePresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.stfalcon.chatkit.messages.MessageHolders
import me.saket.bettermovementmethod.BetterLinkMovementMethod

// IncomingTextMessageViewHolder
class IncomingTextMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.IncomingTextMessageViewHolder<ChatMessagePresentationEntity>(itemView, payload) {

    private fun onMessageClick(
        viewModel: ChatConversationStateViewModel,
        message: ChatMessagePresentationEntity,
        view: View
    ) {
        // Navigation is delegated to the view model using the sender's user id.
        viewModel.navigateToUserProfile(message.user.id)
    }

    override fun onBind(message: ChatMessagePresentationEntity) {
        super.onBind(message)
        // Binds the generated binding to the holder's existing item view.
        val binding = ItemChatConversationIncomingMessageBinding.bind(itemView)
        // Any payload other than the view model stops styling after the base bind.
        val viewModel = this.payload as? ChatConversationStateViewModel ?: return

        (userAvatar as? ShapeableImageView)?.let {
            // Only applied when the avatar view is a ShapeableImageView.
            it.setImageShape(viewModel.resourcesManager.getShape())
        }

        // Broadcast messages get no avatar click listener, so no profile can be opened from them.
        if (viewModel.chatType != ChatType.BROADCAST) {
            userAvatar.setOnClickListener {
                onMessageClick(viewModel, message, it)
            }
        }

        // SQUARE selects the square bubble; every other shape falls back to the rounded bubble.
        binding.chatConversationIncomingBubble.setBackgroundResource((when (viewModel.resourcesManager.getShape()) {
            SQDShape.SQUARE -> R.drawable.bg_chat_bubble_square
            else -> R.drawable.bg_chat_bubble_rounded
        }))

        // MULTIPLY tints the bubble drawable with the configured incoming colour.
        binding.chatConversationIncomingBubble.background.colorFilter = PorterDuffColorFilter(viewModel.resourcesManager.incomingBubbleColor(), PorterDuff.Mode.MULTIPLY)

        binding.textUserName.run {
            text = message.user.name
            setTextColor(viewModel.resourcesManager.userNameColor())
            setTextAppearance(R.style.ChatUserNameTextAppearance)
            setTextFont(viewModel.resourcesManager.userNameFont())
        }

        text.run {
            setTextColor(viewModel.resourcesManager.incomingTextColor())
            setTextAppearance(R.style.ChatMessageTextAppearance)
            setTextFont(viewModel.resourcesManager.textFont())
            // Links use the same colour as the message text.
            setLinkTextColor(viewModel.resourcesManager.incomingTextColor())
            // Linkify.ALL marks web addresses, email addresses and phone numbers as links, and
            // BetterLinkMovementMethod handles taps on them.
            Linkify.addLinks(this, Linkify.ALL)
            movementMethod = BetterLinkMovementMethod.getInstance()
        }
    }
}
