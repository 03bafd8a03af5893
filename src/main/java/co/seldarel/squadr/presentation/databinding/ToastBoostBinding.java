/*
 * Base type for the boost toast binding. It exposes the toast's single TextView and holds a
 * nullable ResourcesManager, whose setter the subclass supplies and which styles the toast.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * The boost toast: one text on a card.
 */
public abstract class ToastBoostBinding extends ViewDataBinding {

    @NonNull
    public final TextView textBoost;

    /**
     * Stays null until setResourcesManager is called. While it is null, the toast keeps its layout
     * styling.
     */
    @Nullable
    protected ResourcesManager mResourcesManager;

    protected ToastBoostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textBoost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBoost = textBoost;
    }

    public abstract void setResourcesManager(@Nullable ResourcesManager resourcesManager);

    @Nullable
    public ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }
}
