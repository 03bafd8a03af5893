/*
 * Declares the binding for a section header in the conversations list. It exposes the title
 * TextView and holds a chat view model whose setter a subclass implements to schedule a rebind.
 * inflate builds a new view from R.layout.item_chat_section, and bind attaches to an existing
 * view. Both use the default binding component, so the data-binding runtime chooses the concrete
 * class for that layout.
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
 * A section title of the conversations list.
 */
public abstract class ItemChatSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtSection;

    /**
     * Stays null until setVm is called; getVm only returns this field.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel mVm;

    protected ItemChatSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtSection = txtSection;
    }

    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemChatSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemChatSectionBinding>inflateInternal(inflater, R.layout.item_chat_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatSectionBinding bind(@NonNull View view) {
        return (ItemChatSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_section);
    }
}
