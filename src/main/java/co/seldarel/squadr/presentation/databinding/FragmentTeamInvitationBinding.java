/*
 * Declares the invitations screen's binding: references to the invitations list and the close
 * button, a nullable view-model field, and static inflate and bind entry points for
 * fragment_team_invitation. A subclass supplies the views and implements setViewModel to schedule
 * the rebind that wires the close button.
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
 * The team invitations: the people invited and the close button.
 */
public abstract class FragmentTeamInvitationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView invitationsList;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton closeButton;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.team.invitation.TeamInvitationStateViewModel mViewModel;

    /**
     * The subclass passes views cast from its mapped array in declaration order.
     */
    protected FragmentTeamInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView invitationsList, co.seldarel.squadr.presentation.custom.button.SQDButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invitationsList = invitationsList;
        this.closeButton = closeButton;
    }

    /**
     * Setting a model is what attaches the close button's listener on the next pass.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.team.invitation.TeamInvitationStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.team.invitation.TeamInvitationStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeamInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTeamInvitationBinding>inflateInternal(inflater, R.layout.fragment_team_invitation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentTeamInvitationBinding>inflateInternal(inflater, R.layout.fragment_team_invitation, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static FragmentTeamInvitationBinding bind(@NonNull View view) {
        return (FragmentTeamInvitationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_team_invitation);
    }
}
