/*
 * Declares the activity-timer binding: an icon view, a label view and the resources manager
 * variable, whose setter the subclass implements; no getter or inflate helper is declared.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The timer line of an activity card: an icon and a label.
 */
public abstract class ViewHomeActivityTimerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    @Bindable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    protected ViewHomeActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);
}
