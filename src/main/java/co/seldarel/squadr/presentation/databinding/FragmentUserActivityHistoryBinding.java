/*
 * Exposes the activity-history layout's recycler view and top bar, and stores an optional view
 * model for a subclass to bind. Instances come from inflate, which builds
 * fragment_user_activity_history under an optional parent, or from bind, which wraps an already
 * inflated view of that layout.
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
 * An activity's history: the GPS sessions or missions, newest first.
 */
public abstract class FragmentUserActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;

    /**
     * Stays null until setViewModel runs; the getter hands back the stored reference unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel mViewModel;

    /**
     * Both views are final and non-null by contract, so they are fixed at construction.
     */
    protected FragmentUserActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, co.seldarel.squadr.presentation.custom.SQRTopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing attachToRoot true also adds the new root to the given parent; either way the binding
     * wraps the layout's own views.
     */
    @NonNull
    public static FragmentUserActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUserActivityHistoryBinding>inflateInternal(inflater, R.layout.fragment_user_activity_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserActivityHistoryBinding bind(@NonNull View view) {
        return (FragmentUserActivityHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_activity_history);
    }
}
