/*
 * Typed handle on an invitation row that shows one name text and holds the invited user as its
 * only bindable variable. inflate builds the row from item_team_invitation, with or without a
 * parent, and bind wraps a view already inflated from it, all through DataBindingUtil's default
 * component.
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
 * A person invited to the team: the name.
 */
public abstract class ItemTeamInvitationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Holds a domain TeamInvitationUser rather than a presentation entity. setUser writes it and
     * flags the change so the name is redrawn.
     */
    @Nullable
    protected co.seldarel.squadr.domain.entities.team.TeamInvitationUser mUser;

    protected ItemTeamInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setUser(@Nullable co.seldarel.squadr.domain.entities.team.TeamInvitationUser user);

    @Nullable
    public co.seldarel.squadr.domain.entities.team.TeamInvitationUser getUser() {
        return mUser;
    }

    @NonNull
    public static ItemTeamInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTeamInvitationBinding>inflateInternal(inflater, R.layout.item_team_invitation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and sets attachToRoot to false, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<ItemTeamInvitationBinding>inflateInternal(inflater, R.layout.item_team_invitation, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTeamInvitationBinding bind(@NonNull View view) {
        return (ItemTeamInvitationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_invitation);
    }
}
