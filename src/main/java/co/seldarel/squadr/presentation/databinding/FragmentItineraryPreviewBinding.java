/*
 * Exposes the top bar, address text and start button of the itinerary preview layout along with an
 * ItineraryPreviewStateViewModel slot. It creates the generated binding through the default
 * component, either by inflating the layout or by binding an existing view.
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
 * The itinerary preview: the chosen address and the button that starts the session to it.
 */
public abstract class FragmentItineraryPreviewBinding extends ViewDataBinding {

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    @NonNull
    public final android.widget.TextView textAddress;
    @NonNull
    public final android.widget.Button buttonStart;

    /**
     * Null until setViewModel runs in the subclass; getViewModel hands it back unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview.ItineraryPreviewStateViewModel mViewModel;

    /**
     * The three views are the ones the subclass casts from mapped indices 1 to 3; the root stays
     * in the subclass.
     */
    protected FragmentItineraryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, android.widget.TextView textAddress, android.widget.Button buttonStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.textAddress = textAddress;
        this.buttonStart = buttonStart;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview.ItineraryPreviewStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview.ItineraryPreviewStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentItineraryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_itinerary_preview; as with LayoutInflater, attachToRoot has no effect
        // when root is null.
        return ViewDataBinding.<FragmentItineraryPreviewBinding>inflateInternal(inflater, R.layout.fragment_itinerary_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentItineraryPreviewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_itinerary_preview layout.
        return (FragmentItineraryPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_itinerary_preview);
    }
}
