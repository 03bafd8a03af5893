/*
 * Base binding for the splash layout, exposing no view fields and no variables. Its inflate and
 * bind methods create or attach the binding for fragment_splash through the default binding
 * component.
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
 * A splash page; nothing in it is looked up or bound.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {


    /**
     * Passes the local field count straight up; there are no views to store.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_splash.
     */
    public static FragmentSplashBinding bind(@NonNull View view) {
        return (FragmentSplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_splash);
    }
}
