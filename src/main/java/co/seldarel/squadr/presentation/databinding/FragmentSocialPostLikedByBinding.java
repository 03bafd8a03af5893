/*
 * Holds the progress bar, list and top bar of the liked-by screen plus its state view model,
 * assigned once from the inflated layout by a subclass.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.seldarel.squadr.presentation.custom.SQRTopBar;
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostLikedByStateViewModel;

public abstract class FragmentSocialPostLikedByBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvView;
    @NonNull
    public final SQRTopBar topBar;
    /**
     * Written by the subclass setter and null until then.
     */
    protected SocialPostLikedByStateViewModel mStateViewModel;

    protected FragmentSocialPostLikedByBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progress, RecyclerView rvView, SQRTopBar topBar) {
        // The view fields are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvView = rvView;
        this.topBar = topBar;
    }
}
