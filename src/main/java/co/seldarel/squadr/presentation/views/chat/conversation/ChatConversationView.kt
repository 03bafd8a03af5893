/*
 * Shows one chat conversation in a ChatKit message list and sends new messages through the view
 * model. onViewCreated reads the navigation arguments, builds the adapter and its incoming and
 * outgoing holders, observes state and navigation, and only then asks the view model to open the
 * conversation. Incoming holders receive the whole view model as payload, while outgoing holders
 * receive only its resources manager. The view model is activated on resume and deactivated on
 * pause. The binding and adapter exist only between a successful setup and onDestroyView.
 */
package co.seldarel.squadr.presentation.views.chat.conversation

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.bindingAdapters.setTextFont
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentChatConversationBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.chat.conversation.ChatMessagePresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.hideSoftKeyboard
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationState
import co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import co.seldarel.squadr.common.Utils as CommonUtils

class ChatConversationView : Fragment(R.layout.fragment_chat_conversation) {
    /**
     * Assigned only at the end of a successful setupView and cleared in onDestroyView, so every
     * use goes through a safe call.
     */
    private var binding: FragmentChatConversationBinding? = null
    private var messagesAdapter: MessagesListAdapter<ChatMessagePresentationEntity>? = null

    private val viewModel by viewModel<ChatConversationStateViewModel>()

    /**
     * An avatar URL equal to the literal "default_placeholder" skips loading and shows the local
     * placeholder; any other URL, null included, is loaded with that same placeholder as the
     * loading image and fallback.
     */
    private val imageLoader = ImageLoader { imageView, url: String?, _ ->
        if (url != "default_placeholder") {
            imageView.loadImageUrl(
                url,
                placeholder = ContextCompat.getDrawable(imageView.context, R.drawable.avatar_placeholder),
                fallbackResId = R.drawable.avatar_placeholder
            )
        } else {
            imageView.setImageResource(R.drawable.avatar_placeholder)
        }
    }

    private fun observeViewModel() {
        // Both observers are tied to the view's lifecycle, so they are removed together with the
        // view.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    private fun handleState(state: ChatConversationState) {
        when (state) {
            is ChatConversationState.Loading -> {
            }
            is ChatConversationState.Error -> {
                // The toast is attached to the activity's content root; if the fragment has no
                // activity, the error is not shown.
                activity?.findViewById<View>(android.R.id.content)?.let {
                    SQDToast(it.context, it).setError(state.error).show()
                }
            }
            is ChatConversationState.UpdateMessages -> {
                // An empty update leaves the current list untouched: with five messages shown, an
                // update with zero messages still shows those five.
                if (state.messages.isNotEmpty()) {
                    // clears the adapter before the new messages are added
                    messagesAdapter?.clear()
                    messagesAdapter?.addToEnd(state.messages, false)
                }
                binding?.chatConversationMessagesRv?.show()
            }
        }
    }

    private fun handleNavigation(navigation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), navigation)
    }

    private fun setupView(view: View, args: ChatConversationViewArgs) {
        // Without a current user id nothing is built and the fragment goes back; binding stays
        // null, so later state updates have no list to fill.
        viewModel.getCurrentUserId()?.let { currentUserId ->
            val binding = FragmentChatConversationBinding.bind(view)
            // Each holder casts its payload to a fixed type and returns early on a mismatch, so
            // these payloads must stay the view model for incoming and the resources manager for
            // outgoing.
            val holdersConfig = MessageHolders().apply {
                setIncomingTextConfig(
                    IncomingTextMessageViewHolder::class.java,
                    R.layout.item_chat_conversation_incoming_message,
                    viewModel
                )
                setOutcomingTextConfig(
                    OutcomingTextMessageViewHolder::class.java,
                    R.layout.item_chat_conversation_outcoming_message,
                    viewModel.resourcesManager
                )
            }
            binding.model = viewModel
            binding.chatConversationToolbar.setCustomTitle(args.chatName)
            // ChatKit compares each message's user id with currentUserId to choose between the
            // outgoing and incoming holder.
            messagesAdapter = MessagesListAdapter<ChatMessagePresentationEntity>(
                currentUserId,
                holdersConfig,
                imageLoader
            )
            binding.chatConversationMessagesRv.setAdapter(messagesAdapter)

            // Broadcast chats are read-only, so the input and its divider are hidden.
            if (args.chatType != ChatType.BROADCAST) {
                binding.messageInput.inputEditText.run {
                    setTextFont(viewModel.resourcesManager.textFont())
                    setTextColor(viewModel.resourcesManager.inputTextColor())
                }
                binding.divider.show()
                binding.messageInput.show()
            } else {
                binding.divider.hide()
                binding.messageInput.hide()
            }

            // The textCursorDrawable setter exists only from API 29.
            if (CommonUtils.isSdkAtLeast(29)) {
                binding.messageInput.inputEditText.textCursorDrawable = null
            }

            binding.messageInput.button.setColorFilter(
                viewModel.resourcesManager.sendButtonColor(),
                PorterDuff.Mode.MULTIPLY
            )
            binding.messageInput.setInputListener {
                // Returning true tells ChatKit that the input was accepted.
                sendMessage(args, it)
            }
            // Stored only after every view has been configured.
            this.binding = binding
        } ?: activity?.onBackPressed()
    }

    private fun sendMessage(args: ChatConversationViewArgs, input: CharSequence): Boolean {
        viewModel.postMessage(
            id = args.conversationId,
            chatType = args.chatType,
            message = input.toString().trim()
        )
        return true
    }

    /**
     * Reading the value parses the arguments from the fragment's bundle.
     */
    private fun getArgs(args: NavArgsLazy<ChatConversationViewArgs>) = args.value

    override fun onDestroyView() {
        // References are dropped before super so the destroyed views are not kept alive.
        messagesAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with activate in onResume, so the view model is active only while the fragment is
        // resumed.
        viewModel.deactivate()
    }

    override fun onResume() {
        super.onResume()
        viewModel.activate()
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard opened on the message input when the fragment stops being visible.
        binding?.messageInput?.hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = navArgs<ChatConversationViewArgs>()

        setupView(view, getArgs(args))
        observeViewModel()
        // Called after setup and observation, so the resulting states are handled by a configured
        // list.
        viewModel.openConversation(getArgs(args).conversationId, getArgs(args).chatType)
    }
}
