/*
 * Wraps a sharing template layout that binds no views and no variables. It can only be attached to
 * a view already inflated from that layout, using a given binding component or the default one.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A sharing template with the route alone.
 */
public abstract class ItemSportSessionSharingDefaultBinding extends ViewDataBinding {


    protected ItemSportSessionSharingDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSportSessionSharingDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSportSessionSharingDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of that template layout.
        return (ItemSportSessionSharingDefaultBinding) bind(component, view, co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_default);
    }
}
