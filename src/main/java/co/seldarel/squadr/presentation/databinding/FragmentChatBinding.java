/*
 * Declares the binding for the chat layout. It holds the RecyclerView found in the inflated view
 * tree and the chat state view model, and the concrete subclass supplies setVm and the rebinding
 * logic. Callers get an instance from inflate for a new view or from bind for an existing one,
 * then pass the view model to setVm so the layout can read it.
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
 * The conversations list of the chat tab.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cvChat;

    /**
     * Written only by the subclass's setVm and returned as is by getVm, so it stays null until a
     * model is set.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel mVm;

    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView cvChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvChat = cvChat;
    }

    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        return (FragmentChatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat);
    }
}
