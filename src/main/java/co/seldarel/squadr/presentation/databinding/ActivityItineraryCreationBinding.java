/*
 * Typed binding for R.layout.activity_itinerary_creation, exposing no views and no variables.
 * inflate builds the views with the default binding component, and bind wraps a view already
 * inflated from the same layout.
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
 * Hosts the itinerary search and preview pages.
 */
public abstract class ActivityItineraryCreationBinding extends ViewDataBinding {


    protected ActivityItineraryCreationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityItineraryCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new views are added to root.
        return ViewDataBinding.<ActivityItineraryCreationBinding>inflateInternal(inflater, R.layout.activity_itinerary_creation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityItineraryCreationBinding bind(@NonNull View view) {
        // Casts the base bind result to this type. The view is expected to come from
        // activity_itinerary_creation.
        return (ActivityItineraryCreationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_itinerary_creation);
    }
}
