/*
 * Gives the tag-list screen typed access to its RecyclerView and progress bar and to a
 * SocialTagsStateViewModel. Instances come from inflate or bind on fragment_social_tags.
 * setViewModel is left to the library's subclass, which stores the value in mViewModel for
 * getViewModel to return.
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
 * The tag picker: the tags by period, in sections.
 */
public abstract class FragmentSocialTagsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listTags;

    @NonNull
    public final android.widget.ProgressBar loadTextBar;

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel mViewModel;

    /**
     * Stores both views unchanged, the list first and the progress bar second.
     */
    protected FragmentSocialTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView listTags, android.widget.ProgressBar loadTextBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listTags = listTags;
        this.loadTextBar = loadTextBar;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSocialTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialTagsBinding>inflateInternal(inflater, R.layout.fragment_social_tags, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialTagsBinding bind(@NonNull View view) {
        return (FragmentSocialTagsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social_tags);
    }
}
