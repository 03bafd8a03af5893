/*
 * Declares the views of the activity-performance screen and the two values bound to them: a GPS
 * activity entity and the performance view model. The views come in through the constructor and
 * stay fixed for the binding's whole life. entity and viewModel change only through the abstract
 * setters, whose bodies live in the subclass, and the getters read them back. Both value fields
 * carry @Bindable, which gives each a BR id under which property-change notices for it are sent.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The performance of a recorded activity: its figures, CO2 and points, the mobility switch and the share and finish buttons. The constructor takes the views in the order FragmentPerformanceBindingImpl hands them.
 */
public abstract class FragmentPerformanceBinding extends ViewDataBinding {

    /**
     * Each view field below is final and assigned once in the constructor. A reference taken from
     * one stays valid for as long as the binding does.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton finishButton;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonShare;
    @NonNull
    public final androidx.cardview.widget.CardView detailsCard;
    @NonNull
    public final android.view.View divider2;
    /**
     * Held as a LottieAnimationView; nothing in this class starts or stops its playback.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * A Material switch; this class attaches no listener to it and sets no checked state.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchMobility;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView textCo2;
    @NonNull
    public final android.widget.TextView textCo2Details;
    @NonNull
    public final android.widget.TextView textCo2Value;
    @NonNull
    public final android.widget.TextView distanceLabelText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView elevationLabelText;
    @NonNull
    public final android.widget.TextView elevationText;
    @NonNull
    public final android.widget.TextView paceLabelText;
    @NonNull
    public final android.widget.TextView paceText;
    @NonNull
    public final android.widget.TextView summaryDistanceText;
    @NonNull
    public final android.widget.TextView summarySpeedText;
    @NonNull
    public final android.widget.TextView summaryDurationText;
    /**
     * Like the other text fields, it gets no text from this class; its content comes from the
     * layout or from code holding the binding.
     */
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView speedText;
    @NonNull
    public final android.widget.TextView durationLabelText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView pointsLabelText;
    @NonNull
    public final android.widget.TextView pointsText;

    /**
     * Null until setEntity is called. getEntity returns whatever was last stored, null included.
     */
    @Bindable
    protected co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity entity;
    /**
     * Null until setViewModel is called. It may be replaced independently of entity.
     */
    @Bindable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel viewModel;

    /**
     * _localFieldCount is the number of observable local fields the subclass watches. It is passed
     * straight to ViewDataBinding with no check.
     */
    protected FragmentPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.seldarel.squadr.presentation.custom.button.SQDButton finishButton
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonShare
        , androidx.cardview.widget.CardView detailsCard
        , android.widget.FrameLayout performanceMapContainer
        , androidx.constraintlayout.widget.ConstraintLayout performanceContentLayout
        , android.view.View divider2
        , android.widget.ImageView performanceImageStart
        , android.widget.ImageView performanceImageEnd
        , android.widget.ImageView performanceContainerImage
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.ProgressBar progressBar
        , com.google.android.material.switchmaterial.SwitchMaterial switchMobility
        , android.widget.TextView titleText
        , android.widget.TextView textCo2
        , android.widget.TextView textCo2Details
        , android.widget.TextView textCo2Value
        , android.widget.TextView distanceLabelText
        , android.widget.TextView distanceText
        , android.widget.TextView elevationLabelText
        , android.widget.TextView elevationText
        , android.widget.TextView paceLabelText
        , android.widget.TextView paceText
        , android.widget.TextView summaryDistanceText
        , android.widget.TextView summarySpeedText
        , android.widget.TextView summaryDurationText
        , android.widget.TextView unitText
        , android.widget.TextView speedText
        , android.widget.TextView durationLabelText
        , android.widget.TextView durationText
        , android.widget.TextView pointsLabelText
        , android.widget.TextView pointsText) {
        // The parent is built first; it records the root view and prepares one observer slot per
        // local field before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
        this.buttonShare = buttonShare;
        this.detailsCard = detailsCard;
        this.divider2 = divider2;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.switchMobility = switchMobility;
        this.titleText = titleText;
        this.textCo2 = textCo2;
        this.textCo2Details = textCo2Details;
        this.textCo2Value = textCo2Value;
        this.distanceLabelText = distanceLabelText;
        this.distanceText = distanceText;
        this.elevationLabelText = elevationLabelText;
        this.elevationText = elevationText;
        this.paceLabelText = paceLabelText;
        this.paceText = paceText;
        this.summaryDistanceText = summaryDistanceText;
        this.summarySpeedText = summarySpeedText;
        this.summaryDurationText = summaryDurationText;
        this.unitText = unitText;
        this.speedText = speedText;
        this.durationLabelText = durationLabelText;
        this.durationText = durationText;
        this.pointsLabelText = pointsLabelText;
        this.pointsText = pointsText;
    }

    /**
     * Implemented by the subclass; the argument may be null.
     */
    public abstract void setEntity(@Nullable co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity entity);

    /**
     * Implemented by the subclass; the argument may be null, and setting it does not touch entity.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity getEntity() {
        // Returns the stored field itself, with no copy and no rebind.
        return entity;
    }

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel getViewModel() {
        // Returns the stored field itself, whether or not a rebind is still pending.
        return viewModel;
    }
}
