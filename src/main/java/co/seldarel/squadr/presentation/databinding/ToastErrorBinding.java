/*
 * Base type for the error toast binding. It exposes the title, message, divider and info views,
 * and holds a nullable ResourcesManager whose setter the subclass supplies. The static inflate
 * builds it from toast_error with no parent.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * The error toast: a title, the message and, under a divider, more information.
 */
public abstract class ToastErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textInfo;

    /**
     * Stays null until setResourcesManager is called. The implementation styles nothing while it
     * is null.
     */
    @Nullable
    protected ResourcesManager mResourcesManager;

    protected ToastErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTitle, TextView textMessage, View divider, TextView textInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textMessage = textMessage;
        this.divider = divider;
        this.textInfo = textInfo;
    }

    public abstract void setResourcesManager(@Nullable ResourcesManager resourcesManager);

    @Nullable
    public ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    @NonNull
    public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and not attached, so the caller must place the
        // root view.
        return ViewDataBinding.<ToastErrorBinding>inflateInternal(inflater, R.layout.toast_error, null, false, DataBindingUtil.getDefaultComponent());
    }
}
