package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The end of a session: a host for the end navigation graph.
 */
public abstract class ActivitySportGpsEndBinding extends ViewDataBinding {

    protected ActivitySportGpsEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
