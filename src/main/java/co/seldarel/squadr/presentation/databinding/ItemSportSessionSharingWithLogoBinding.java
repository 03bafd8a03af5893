/*
 * Gives typed access to the layout that holds the route-and-logo sharing template. bind attaches a
 * binding to a view that is already inflated, and when no component is given it uses
 * DataBindingUtil's default component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A sharing template with the route and the logo.
 */
public abstract class ItemSportSessionSharingWithLogoBinding extends ViewDataBinding {


    /**
     * Only subclasses call this, and _localFieldCount is the number of observable fields the
     * subclass tracks, handed on to ViewDataBinding.
     */
    protected ItemSportSessionSharingWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSportSessionSharingWithLogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSportSessionSharingWithLogoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSportSessionSharingWithLogoBinding) bind(component, view, co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_with_logo);
    }
}
