/*
 * Holds the points-details layout's single recycler view and the last view model handed to it. It
 * offers two ways to obtain an instance: inflating the layout fresh, or binding a view already
 * inflated from it. Subclasses implement setViewModel and do the actual binding.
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
 * The team points by activity.
 */
public abstract class FragmentTeamPointsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statsRecyclerView;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel mViewModel;

    protected FragmentTeamPointsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView statsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsRecyclerView = statsRecyclerView;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeamPointsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamPointsDetailsBinding>inflateInternal(inflater, R.layout.fragment_team_points_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // must add the returned root to a view tree itself.
        return ViewDataBinding.<FragmentTeamPointsDetailsBinding>inflateInternal(inflater, R.layout.fragment_team_points_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_team_points_details layout, since the result is cast
     * to this type.
     */
    public static FragmentTeamPointsDetailsBinding bind(@NonNull View view) {
        return (FragmentTeamPointsDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team_points_details);
    }
}
