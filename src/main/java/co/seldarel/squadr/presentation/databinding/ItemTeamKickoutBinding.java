/*
 * Typed handle on a removal-list row with a name text, a points text and a radio button, holding
 * the member as its only bindable variable. inflate builds the row from item_team_kickout, on its
 * own or into a parent, and bind wraps a view that is already inflated, all through
 * DataBindingUtil's default component.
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
 * A member row of the removal list: name, points and the choice button.
 */
public abstract class ItemTeamKickoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView pointsText;
    @NonNull
    public final android.widget.RadioButton selectionButton;
    /**
     * setMember writes this field and flags it, the row's texts are drawn from it on the next
     * rebind, and getMember returns it unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.user.UserPresentationEntity mMember;

    /**
     * The views come already cast from the subclass's bindings array, and being final they stay
     * the same for the binding's whole life.
     */
    protected ItemTeamKickoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameText, android.widget.TextView pointsText, android.widget.RadioButton selectionButton) {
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

    @NonNull
    public static ItemTeamKickoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTeamKickoutBinding>inflateInternal(inflater, R.layout.item_team_kickout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeamKickoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the row without a parent and without attaching it, so the caller must place the
        // returned root.
        return ViewDataBinding.<ItemTeamKickoutBinding>inflateInternal(inflater, R.layout.item_team_kickout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTeamKickoutBinding bind(@NonNull View view) {
        return (ItemTeamKickoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_team_kickout);
    }
}
