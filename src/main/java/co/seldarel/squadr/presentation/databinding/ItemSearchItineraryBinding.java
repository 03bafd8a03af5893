/*
 * Holds the text view of the itinerary search row and the address entity it displays. The static
 * inflate and bind factories produce a binding for item_search_itinerary, and a concrete subclass
 * supplies setItem and the view update.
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
 * An address found by the itinerary search.
 */
public abstract class ItemSearchItineraryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textAddress;

    /**
     * Entity last passed to setItem; it is null until then, and getItem returns it unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity mItem;

    protected ItemSearchItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textAddress = textAddress;
    }

    public abstract void setItem(@Nullable co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity item);

    @Nullable
    public co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSearchItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_search_itinerary and returns its binding, using the default binding
        // component, which is null when none was registered.
        return ViewDataBinding.<ItemSearchItineraryBinding>inflateInternal(inflater, R.layout.item_search_itinerary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchItineraryBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_search_itinerary.
        return (ItemSearchItineraryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_itinerary);
    }
}
