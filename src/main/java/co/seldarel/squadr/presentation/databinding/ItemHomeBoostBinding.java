/*
 * Declares the binding for one boost row. It exposes a label TextView and a Chronometer, and holds
 * a ResourcesManager that a subclass stores before rebinding. inflate and bind resolve layout
 * R.layout.K0 through the default binding component, so the concrete class is the runtime's
 * mapping for that layout.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One boost of the boost dialog: its number and a chronometer counting down to its end.
 */
public abstract class ItemHomeBoostBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;

    /**
     * This binding only colors the chronometer; its base time and running state are left to the
     * code that uses the binding.
     */
    @NonNull
    public final android.widget.Chronometer counter;

    /**
     * Null until setResourcesManager is called; supplies the label and counter colors.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    protected ItemHomeBoostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        , android.widget.Chronometer counter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.counter = counter;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    @NonNull
    public static ItemHomeBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.K0, root, attachToRoot);
    }

    @NonNull
    public static ItemHomeBoostBinding bind(@NonNull View view) {
        return (ItemHomeBoostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.K0);
    }
}
