/*
 * Holds the fragment_blog layout's progress bar, list and swipe-refresh container, together with a
 * BlogStateViewModel slot. It also offers inflate and bind factories that return the concrete
 * binding. The subclass fills the final view fields through the constructor and implements
 * setViewModel. getViewModel simply returns what was last set.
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
 * The blog page: its articles with pull to refresh, and the loading bar.
 */
public abstract class FragmentBlogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel mViewModel;

    /**
     * Views arrive in field-name order: progress bar, then list, then swipe container. The
     * subclass reorders its slots to match.
     */
    protected FragmentBlogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<FragmentBlogBinding>inflateInternal(inflater, R.layout.fragment_blog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogBinding bind(@NonNull View view) {
        // The layout id ties the given view to fragment_blog, so the matching binding class is
        // created for it.
        return (FragmentBlogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blog);
    }
}
