/*
 * Typed binding for R.layout.activity_auth, with no views exposed as fields and no variables.
 * inflate builds the views from a LayoutInflater, while bind wraps a view already inflated from
 * that layout. Both use the default binding component.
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
 * The auth screens' host: the launch graph's NavHostFragment.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {


    protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAuthBinding bind(@NonNull View view) {
        // The view is expected to be the root of an activity_auth layout, and the result is cast
        // to this type.
        return (ActivityAuthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_auth);
    }
}
