/*
 * Holds the four views of the user search row (avatar, name, subtitle and an icon) and the two
 * values bound into them: a user entity and the search state view model. The static factories
 * inflate or bind item_search_user, and a concrete subclass supplies setUser, setState and the
 * view updates.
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
 * A user found by the search: avatar, name and subtitle.
 */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatar;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Public so callers can reach the row's icon without looking it up by id.
     */
    @NonNull
    public final android.widget.ImageView userItemIcon;

    /**
     * User shown in the row; getUser returns null until setUser has run.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.user.UserSearchPresentationEntity mUser;

    /**
     * Same search state type that the team row uses; it is null until setState has run.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel mState;

    /**
     * Views arrive in the order avatar, name, subtitle, icon, and a subclass passing mapped views
     * must keep that order.
     */
    protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView avatar, android.widget.TextView nameText, android.widget.TextView subtitleText, android.widget.ImageView userItemIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.userItemIcon = userItemIcon;
    }

    public abstract void setUser(@Nullable co.seldarel.squadr.presentation.entities.user.UserSearchPresentationEntity user);

    @Nullable
    public co.seldarel.squadr.presentation.entities.user.UserSearchPresentationEntity getUser() {
        return mUser;
    }

    public abstract void setState(@Nullable co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel state);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel getState() {
        return mState;
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_search_user with the default binding component, attaching the view to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchUserBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_search_user.
        return (ItemSearchUserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_user);
    }
}
