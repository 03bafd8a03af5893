/*
 * Holds the avatar and two text views of the team search row, plus the two values they display: a
 * team entity and a search state view model. The static factories produce a binding for
 * item_search_team, and a concrete subclass supplies the setters and the view updates.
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
 * A team found by the search: its image, name and places taken.
 */
public abstract class ItemSearchTeamBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Team shown in the row; it is null until setTeam is called.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity mTeam;

    /**
     * Search state whose resources manager supplies the avatar shape and the text colour; it is
     * null until setState is called.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel mState;

    /**
     * Views arrive in the order avatar, name, subtitle, and a subclass passing mapped views must
     * keep that order.
     */
    protected ItemSearchTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView avatar, android.widget.TextView nameText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTeam(@Nullable co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity team);

    @Nullable
    public co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity getTeam() {
        return mTeam;
    }

    public abstract void setState(@Nullable co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel state);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel getState() {
        return mState;
    }

    @NonNull
    public static ItemSearchTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_search_team with the default binding component and returns the new
        // binding.
        return ViewDataBinding.<ItemSearchTeamBinding>inflateInternal(inflater, R.layout.item_search_team, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchTeamBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_search_team.
        return (ItemSearchTeamBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_team);
    }
}
