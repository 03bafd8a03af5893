/*
 * Declares the binding for one activity row: the four views of the item_activity layout and three
 * bindable variables, which are a profile view model, an activity-stats entity and a quantity
 * string. Subclasses implement the setters, which fill the protected fields that the getters here
 * return. inflate and bind are the entry points, and both use the default binding component.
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
 * An activity of a profile: its name, its amount (distance or count), its points and the button to its history.
 */
public abstract class ItemActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.ImageView buttonHistory;

    @NonNull
    public final android.widget.TextView pointsText;

    @NonNull
    public final android.widget.TextView valueText;

    /**
     * Written by the subclass setters and read directly by the getters, so each getter returns
     * null until its setter has run.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel mViewModel;

    @Nullable
    protected co.seldarel.squadr.presentation.entities.user.UserActivityStatsPresentationEntity mItem;

    @Nullable
    protected java.lang.String mQuantityString;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The final view
     * fields are set once here, in the order picture-independent amount, history button, points,
     * value.
     */
    protected ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amountText, android.widget.ImageView buttonHistory, android.widget.TextView pointsText, android.widget.TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.buttonHistory = buttonHistory;
        this.pointsText = pointsText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable co.seldarel.squadr.presentation.entities.user.UserActivityStatsPresentationEntity item);

    @Nullable
    public co.seldarel.squadr.presentation.entities.user.UserActivityStatsPresentationEntity getItem() {
        return mItem;
    }

    public abstract void setQuantityString(@Nullable java.lang.String quantityString);

    @Nullable
    public java.lang.String getQuantityString() {
        return mQuantityString;
    }

    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_activity and builds its binding. root may be null, and attachToRoot has
        // LayoutInflater's meaning.
        return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_activity. The result is cast to this type, so
        // the view must come from that layout.
        return (ItemActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_activity);
    }
}
