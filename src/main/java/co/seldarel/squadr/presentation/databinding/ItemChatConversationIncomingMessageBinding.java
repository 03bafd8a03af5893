/*
 * Wraps an inflated incoming-message row so callers can reach its bubble layout and author-name
 * text without repeated lookups. The static bind method finds both children under the given root
 * and fails fast if either is absent. It then passes them, with the root, to the private
 * constructor, and getRoot later returns that same root.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.seldarel.squadr.presentation.R;

/**
 * View binding of an incoming chat message: the bubble and the author's name above the text.
 */
public final class ItemChatConversationIncomingMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout chatConversationIncomingBubble;
    @NonNull
    public final TextView textUserName;

    private ItemChatConversationIncomingMessageBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout chatConversationIncomingBubble, @NonNull TextView textUserName) {
        this.rootView = rootView;
        this.chatConversationIncomingBubble = chatConversationIncomingBubble;
        this.textUserName = textUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatConversationIncomingMessageBinding bind(@NonNull View rootView) {
        LinearLayout bubble = rootView.findViewById(R.id.chat_conversation_incoming_bubble);
        TextView name = rootView.findViewById(R.id.text_user_name);
        // Both children are required. A layout missing either id stops here with a
        // NullPointerException that names the layout, instead of failing later on a null
        // dereference.
        if (bubble == null || name == null) {
            throw new NullPointerException("Missing required view in item_chat_conversation_incoming_message");
        }
        // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException.
        return new ItemChatConversationIncomingMessageBinding((LinearLayout) rootView, bubble, name);
    }
}
