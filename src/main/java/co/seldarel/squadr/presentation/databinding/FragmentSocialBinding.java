/*
 * Typed handle for the social feed layout. It holds a header text view, a progress bar, a recycler
 * view, a swipe-refresh container and a nullable view model slot. Unlike the settings bindings, it
 * offers only the parented inflate factory and a bind for an already inflated root, both through
 * the default binding component.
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
 * The feed: the bar that opens a new post, the posts with pull to refresh, and the loading bar.
 */
public abstract class FragmentSocialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView header;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialStateViewModel mViewModel;

    /**
     * All four views are final and assigned once. The subclass passes the recycler view before the
     * swipe container, matching this parameter order.
     */
    protected FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView header, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules the rebind that wires the header
     * tap.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocialBinding bind(@NonNull View view) {
        return (FragmentSocialBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_social);
    }
}
