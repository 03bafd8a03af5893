/*
 * Declares the captain-change screen's binding: two view references filled by a subclass, a
 * nullable view-model field, and static entry points that inflate or bind the
 * fragment_team_change_captain layout. Callers get an instance through inflate or bind and then
 * hand it a view model through setViewModel, whose implementation schedules the rebind.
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
 * Handing over the captaincy: the members to pick from and the confirm button.
 */
public abstract class FragmentTeamChangeCaptainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView membersList;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton confirmButton;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain.TeamChangeCaptainStateViewModel mViewModel;

    /**
     * Called by the subclass with views already found in the layout; the local field count goes to
     * ViewDataBinding for observable tracking.
     */
    protected FragmentTeamChangeCaptainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView membersList, co.seldarel.squadr.presentation.custom.button.SQDButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.membersList = membersList;
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations store the model and request a rebind so that the confirm button's listener
     * gets set.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain.TeamChangeCaptainStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain.TeamChangeCaptainStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeamChangeCaptainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamChangeCaptainBinding>inflateInternal(inflater, R.layout.fragment_team_change_captain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamChangeCaptainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentTeamChangeCaptainBinding>inflateInternal(inflater, R.layout.fragment_team_change_captain, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout, using the default binding component.
     */
    public static FragmentTeamChangeCaptainBinding bind(@NonNull View view) {
        return (FragmentTeamChangeCaptainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team_change_captain);
    }
}
