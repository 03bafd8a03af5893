/*
 * Declares the member-removal screen's binding: the member list, the confirm button, a nullable
 * view-model field, and inflate and bind entry points for fragment_team_kickout. Its shape matches
 * the captain-change binding, with a subclass mapping the views and implementing setViewModel.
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
 * Removing a member: the members to pick from and the confirm button.
 */
public abstract class FragmentTeamKickoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView membersList;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton confirmButton;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.team.kickout.TeamKickoutStateViewModel mViewModel;

    /**
     * Filled by the subclass from its mapped array; the local field count is passed on for
     * observable tracking.
     */
    protected FragmentTeamKickoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView membersList, co.seldarel.squadr.presentation.custom.button.SQDButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.membersList = membersList;
        this.confirmButton = confirmButton;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.team.kickout.TeamKickoutStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.team.kickout.TeamKickoutStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeamKickoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamKickoutBinding>inflateInternal(inflater, R.layout.fragment_team_kickout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamKickoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentTeamKickoutBinding>inflateInternal(inflater, R.layout.fragment_team_kickout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static FragmentTeamKickoutBinding bind(@NonNull View view) {
        return (FragmentTeamKickoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team_kickout);
    }
}
