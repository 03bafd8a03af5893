/*
 * Declares the binding for a button layout with a start icon, an end icon and a label, plus a
 * nullable resources manager variable that subclasses store in mResourcesManager.
 * getResourcesManager returns that last stored value, which is null until a manager is set.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * A label between two icons.
 */
public abstract class ViewSqrbuttonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView label;

    @Nullable
    protected ResourcesManager mResourcesManager;

    protected ViewSqrbuttonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView startIcon, ImageView endIcon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.label = label;
    }

    public abstract void setResourcesManager(@Nullable ResourcesManager resourcesManager);

    @Nullable
    public ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }
}
