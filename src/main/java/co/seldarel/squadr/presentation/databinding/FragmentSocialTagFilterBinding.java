/*
 * Gives the tag-filter screen typed access to its apply and reset buttons, the tagsContainer
 * layout and a SocialTagFilterStateViewModel. Instances come from inflate or bind on
 * fragment_social_tag_filter. setViewModel is implemented by the library's subclass, which stores
 * the value that getViewModel returns.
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
 * The feed filter: a check box per tag, and the buttons that reset and apply it.
 */
public abstract class FragmentSocialTagFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView applyButton;

    @NonNull
    public final android.widget.TextView resetButton;

    @NonNull
    public final android.widget.LinearLayout tagsContainer;

    /**
     * Null until setViewModel is called; the subclass wires both buttons to it.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter.SocialTagFilterStateViewModel mViewModel;

    /**
     * Stores the three views unchanged. applyButton and resetButton share a type, so their
     * argument order decides which field gets which button.
     */
    protected FragmentSocialTagFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView applyButton, android.widget.TextView resetButton, android.widget.LinearLayout tagsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.tagsContainer = tagsContainer;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter.SocialTagFilterStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter.SocialTagFilterStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSocialTagFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialTagFilterBinding>inflateInternal(inflater, R.layout.fragment_social_tag_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialTagFilterBinding bind(@NonNull View view) {
        return (FragmentSocialTagFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_tag_filter);
    }
}
