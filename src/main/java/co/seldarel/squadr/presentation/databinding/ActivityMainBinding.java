/*
 * Typed binding for R.layout.activity_main that exposes the bottom navigation view and no
 * variables. inflate builds the views with the default binding component. bind wraps a view
 * already inflated from that layout and casts the result.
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
 * The main screen: the tab container and the bottom navigation that MainActivity fills.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Non-null and final: the constructor sets it once, from the view the subclass finds by its
     * id.
     */
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new views are added to root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
