/*
 * Base binding for the session-sharing layout. It holds final references to two buttons, the share
 * container, a scrolling pager indicator, the map image, a progress bar and two lists, plus a
 * bindable state view model. The subclass resolves the views, passes them to the constructor and
 * implements setViewModel; getViewModel reads back what was stored.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Sharing a session: the templates and map types to choose from, the picture to share (map and template) and the close and share buttons.
 */
public abstract class FragmentSportSessionSharingBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. The two View fields are matched by position, so their order in
     * the call decides which is which.
     */
    @NonNull
    public final android.view.View btn;
    @NonNull
    public final android.view.View btnShare;
    @NonNull
    public final android.widget.FrameLayout containerShare;
    @NonNull
    public final ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator indicator;
    @NonNull
    public final android.widget.ImageView map;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Both lists are RecyclerViews, so the constructor tells them apart only by argument position.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMapType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSharing;
    @Bindable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.SportSessionSharingStateViewModel mViewModel;

    /**
     * Eight views in positional order; the subclass must pass them in exactly this order.
     */
    protected FragmentSportSessionSharingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btn, android.view.View btnShare, android.widget.FrameLayout containerShare, ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator indicator, android.widget.ImageView map, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvMapType, androidx.recyclerview.widget.RecyclerView rvSharing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btnShare = btnShare;
        this.containerShare = containerShare;
        this.indicator = indicator;
        this.map = map;
        this.progressBar = progressBar;
        this.rvMapType = rvMapType;
        this.rvSharing = rvSharing;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.SportSessionSharingStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.SportSessionSharingStateViewModel getViewModel() {
        return mViewModel;
    }
}
