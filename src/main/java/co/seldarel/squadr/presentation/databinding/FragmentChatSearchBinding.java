/*
 * Declares the binding for the chat search layout, holding its top bar and the search state view
 * model. The subclass resolves the top bar from the view tree and implements setViewModel; inflate
 * and bind both use fragment_chat_search with the default binding component.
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
 * The chat's search screen.
 */
public abstract class FragmentChatSearchBinding extends ViewDataBinding {
    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;

    /**
     * Null until setViewModel runs; getViewModel returns this field directly.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.chat.search.ChatSearchStateViewModel mViewModel;

    /**
     * The top bar arrives already cast by the subclass from slot 1 of its bindings array.
     */
    protected FragmentChatSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.SQRTopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.chat.search.ChatSearchStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.chat.search.ChatSearchStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChatSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentChatSearchBinding>inflateInternal(inflater, R.layout.fragment_chat_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatSearchBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_chat_search instead of inflating a new one.
        return (FragmentChatSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_search);
    }
}
