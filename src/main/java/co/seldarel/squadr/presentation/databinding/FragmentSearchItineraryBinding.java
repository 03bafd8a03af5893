/*
 * Holds the itinerary-search screen's top bar, result list and address field, plus its view model.
 * A caller builds it with inflate or bind, passing DataBindingUtil's default component. The caller
 * then sets the view model through the abstract setViewModel, whose body lives in the subclass;
 * getViewModel returns the stored value.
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
 * The itinerary search: the top bar, the address field and the addresses found.
 */
public abstract class FragmentSearchItineraryBinding extends ViewDataBinding {

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText editSearch;

    /**
     * Null until setViewModel is called; the getter returns it as stored.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search.SearchItineraryStateViewModel mViewModel;

    /**
     * The three views are stored as final fields in the order received; _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentSearchItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText editSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.recyclerView = recyclerView;
        this.editSearch = editSearch;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search.SearchItineraryStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search.SearchItineraryStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters and, with attachToRoot true, receives the inflated view
        // as a child.
        return ViewDataBinding.<FragmentSearchItineraryBinding>inflateInternal(inflater, R.layout.fragment_search_itinerary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchItineraryBinding bind(@NonNull View view) {
        // The layout id, not the view, selects the binding class, so the view must come from
        // fragment_search_itinerary.
        return (FragmentSearchItineraryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_itinerary);
    }
}
