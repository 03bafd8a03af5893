/*
 * Declares the binding for the conversation layout. It exposes the top bar, the chatkit message
 * list, a divider view and the chatkit message input, plus the conversation state view model. The
 * subclass fills these final fields from the view tree in its constructor and implements setModel.
 * Callers create instances with inflate for a fresh view or bind for one already inflated, and
 * read the views directly from the fields.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * A conversation: its title bar, the messages and the input.
 */
public abstract class FragmentChatConversationBinding extends ViewDataBinding {
    @NonNull
    public final com.stfalcon.chatkit.messages.MessagesList chatConversationMessagesRv;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar chatConversationToolbar;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final com.stfalcon.chatkit.messages.MessageInput messageInput;

    /**
     * Set only through the subclass's setModel; getModel returns null until then.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel mModel;

    /**
     * The four views arrive already resolved and cast by the subclass, which reads them from the
     * bindings array by slot.
     */
    protected FragmentChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.stfalcon.chatkit.messages.MessagesList chatConversationMessagesRv, co.seldarel.squadr.presentation.custom.SQRTopBar chatConversationToolbar, android.view.View divider, com.stfalcon.chatkit.messages.MessageInput messageInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatConversationMessagesRv = chatConversationMessagesRv;
        this.chatConversationToolbar = chatConversationToolbar;
        this.divider = divider;
        this.messageInput = messageInput;
    }

    public abstract void setModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel model);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_chat_conversation with the default binding component; with
        // attachToRoot false the root is not added to the parent.
        return ViewDataBinding.<FragmentChatConversationBinding>inflateInternal(inflater, R.layout.fragment_chat_conversation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatConversationBinding bind(@NonNull View view) {
        return (FragmentChatConversationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_conversation);
    }
}
