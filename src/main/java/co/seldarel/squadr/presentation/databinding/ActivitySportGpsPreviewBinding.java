/*
 * Typed binding for R.layout.activity_sport_gps_preview that exposes eight views as final,
 * non-null fields and one nullable variable, the SportGpsPreviewStateViewModel. The constructor
 * stores the views in argument order. The variable is written through the abstract
 * setStateViewModel and read back through getStateViewModel. inflate builds the views with the
 * default binding component, and bind wraps a view already inflated from the same layout.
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
 * The map before a GPS session: the GPS signal, the itinerary button, the start button and the loading bar.
 */
public abstract class ActivitySportGpsPreviewBinding extends ViewDataBinding {

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.ImageView previewImage;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAction;
    @NonNull
    public final android.widget.Button itineraryButton;
    @NonNull
    public final android.widget.Button actionButton;
    /**
     * A ProgressBar, the last field and the last constructor argument.
     */
    @NonNull
    public final android.widget.ProgressBar loadingBar;

    /**
     * Holds the state view model; null until one is stored, and getStateViewModel returns it
     * unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel mStateViewModel;

    /**
     * The view arguments must keep this order, with topBar first and loadingBar last, to line up
     * with the fields.
     */
    protected ActivitySportGpsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, android.widget.LinearLayout containerLayout, android.widget.ImageView previewImage, com.google.android.material.card.MaterialCardView cardView, com.google.android.material.floatingactionbutton.FloatingActionButton fabAction, android.widget.Button itineraryButton, android.widget.Button actionButton, android.widget.ProgressBar loadingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.containerLayout = containerLayout;
        this.previewImage = previewImage;
        this.cardView = cardView;
        this.fabAction = fabAction;
        this.itineraryButton = itineraryButton;
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
    }

    /**
     * Abstract: the subclass decides how the new value is stored and what it rebinds.
     */
    public abstract void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel stateViewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel getStateViewModel() {
        return mStateViewModel;
    }

    @NonNull
    public static ActivitySportGpsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new views are added to root.
        return ViewDataBinding.<ActivitySportGpsPreviewBinding>inflateInternal(inflater, R.layout.activity_sport_gps_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportGpsPreviewBinding bind(@NonNull View view) {
        // Casts the base bind result to this type. The view is expected to come from
        // activity_sport_gps_preview.
        return (ActivitySportGpsPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_gps_preview);
    }
}
