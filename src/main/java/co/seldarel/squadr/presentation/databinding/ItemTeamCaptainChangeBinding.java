/*
 * Typed handle on a captaincy-list row. It exposes the name text, the points text and the radio
 * button, and it holds two bindable variables: the member and the team management view model. Both
 * inflate overloads build the row from item_team_captain_change, and bind wraps a view already
 * inflated from it, all through DataBindingUtil's default component. The setters are abstract so
 * the implementation can mark its dirty flags and schedule a rebind.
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
 * A member row of the captaincy list: name, points and the choice button.
 */
public abstract class ItemTeamCaptainChangeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView pointsText;
    @NonNull
    public final android.widget.RadioButton selectionButton;
    /**
     * setMember writes this field and flags the change. Assigning the field directly would leave
     * the texts stale until some other change triggers a rebind.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.user.UserPresentationEntity mMember;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.team.ITeamManagementStateViewModel mViewModel;

    /**
     * The three views arrive already cast from the subclass's bindings array, and being final they
     * stay the same for the binding's whole life.
     */
    protected ItemTeamCaptainChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText, android.widget.TextView pointsText, android.widget.RadioButton selectionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.pointsText = pointsText;
        this.selectionButton = selectionButton;
    }

    public abstract void setMember(@Nullable co.seldarel.squadr.presentation.entities.user.UserPresentationEntity member);

    @Nullable
    public co.seldarel.squadr.presentation.entities.user.UserPresentationEntity getMember() {
        return mMember;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.team.ITeamManagementStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.team.ITeamManagementStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTeamCaptainChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTeamCaptainChangeBinding>inflateInternal(inflater, R.layout.item_team_captain_change, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamCaptainChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument inflate with no parent and attachToRoot false, so the
        // caller must add the returned root view to a container itself.
        return ViewDataBinding.<ItemTeamCaptainChangeBinding>inflateInternal(inflater, R.layout.item_team_captain_change, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTeamCaptainChangeBinding bind(@NonNull View view) {
        return (ItemTeamCaptainChangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_captain_change);
    }
}
