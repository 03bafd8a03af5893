/*
 * Declares the binding for one conversation row. It exposes the avatar, name, last-message and
 * date views and holds two bound variables: a chat view model and the conversation entity.
 * Subclasses implement setVm and setItem to store the value and schedule a rebind, while the
 * getters only read the stored fields. inflate and bind use R.layout.item_chat_team through the
 * default binding component, letting the runtime pick the concrete class.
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
 * A conversation of the list: its picture, name, last message and its date.
 */
public abstract class ItemChatTeamBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageAvatar;

    @NonNull
    public final android.widget.TextView textDate;

    @NonNull
    public final android.widget.TextView textMessage;

    @NonNull
    public final android.widget.TextView textName;

    /**
     * The chat view model bound to the row; null until setVm is called.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel mVm;

    /**
     * The conversation shown in this row. It is null until setItem is called, and the row's texts
     * and avatar are read from it on rebind.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity mItem;

    protected ItemChatTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView imageAvatar, android.widget.TextView textDate, android.widget.TextView textMessage, android.widget.TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.textDate = textDate;
        this.textMessage = textMessage;
        this.textName = textName;
    }

    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel getVm() {
        return mVm;
    }

    public abstract void setItem(@Nullable co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity item);

    @Nullable
    public co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<ItemChatTeamBinding>inflateInternal(inflater, R.layout.item_chat_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatTeamBinding bind(@NonNull View view) {
        return (ItemChatTeamBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_team);
    }
}
