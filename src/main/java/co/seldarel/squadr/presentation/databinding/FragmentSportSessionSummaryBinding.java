/*
 * Base binding for the finished-session summary. It holds final references to two SQDButtons, the
 * session card, the CO2 block with its divider and switch, the sport avatar, an animation view, a
 * progress bar and twenty-two text views for titles, values and labels. Two bindable variables,
 * the summary entity and the state view model, live in protected fields that a subclass fills
 * through the abstract setters. The class declares no inflate or bind methods, so instances come
 * from a concrete subclass.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A finished session: its figures, CO2 and points, the mobility switch and the share and finish buttons. The constructor takes the views in the order FragmentSportSessionSummaryBindingImpl hands them.
 */
public abstract class FragmentSportSessionSummaryBinding extends ViewDataBinding {

    /**
     * Both buttons share the SQDButton type, so the constructor tells them apart only by argument
     * position.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton primaryButton;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonShare;
    @NonNull
    public final androidx.cardview.widget.CardView sessionCard;
    /**
     * The CO2 container and divider are separate fields from switchCo2, so showing or hiding the
     * block does not by itself reach the switch reference.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerCo2;
    @NonNull
    public final android.view.View dividerCo2;
    @NonNull
    public final android.widget.ImageView sportAvatar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * A plain progress bar held alongside the animation view; the two are distinct fields of
     * different types.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchCo2;
    /**
     * From here to the end of the view fields every field is a TextView, so a misplaced
     * constructor argument still compiles and puts text in the wrong view.
     */
    @NonNull
    public final android.widget.TextView sportSessionDistanceTitle;
    @NonNull
    public final android.widget.TextView sportSessionDurationTitle;
    @NonNull
    public final android.widget.TextView sportSessionElevationTitle;
    @NonNull
    public final android.widget.TextView sportSessionEmissionsSavedData;
    @NonNull
    public final android.widget.TextView sportSessionEmissionsSourceData;
    @NonNull
    public final android.widget.TextView sportSessionPaceTitle;
    @NonNull
    public final android.widget.TextView sportSessionEmissionsUsedData;
    @NonNull
    public final android.widget.TextView sportSessionSpeedTitle;
    @NonNull
    public final android.widget.TextView sportSessionSummaryDistanceData;
    @NonNull
    public final android.widget.TextView sportSessionSummaryEmissionsTitle;
    @NonNull
    public final android.widget.TextView sportSessionSummaryElevationData;
    @NonNull
    public final android.widget.TextView sportSessionSummaryEmissionsSavedTitle;
    @NonNull
    public final android.widget.TextView sportSessionSummaryPaceData;
    @NonNull
    public final android.widget.TextView sportSessionSummarySpeedData;
    @NonNull
    public final android.widget.TextView sportSessionSummarySpeedLabel;
    @NonNull
    public final android.widget.TextView sportSessionSummarySpeedUnitLabel;
    @NonNull
    public final android.widget.TextView sportSessionSummarySpeedValue;
    @NonNull
    public final android.widget.TextView sportSessionSummaryTimeLabel;
    @NonNull
    public final android.widget.TextView sportSessionTimeTitle;
    @NonNull
    public final android.widget.TextView sportSessionSummaryTimeValue;
    /**
     * Points title and value are the last two TextView parameters and the last two assignments,
     * kept in the same order.
     */
    @NonNull
    public final android.widget.TextView tvSportSessionPointsTitle;
    @NonNull
    public final android.widget.TextView tvSportSessionPointsValue;

    @Bindable
    protected co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity mEntity;
    /**
     * Same rules as mEntity: null until setViewModel runs, and read back by getViewModel.
     */
    @Bindable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel mViewModel;

    /**
     * Arguments are matched by position, not by name, and many share a type. The TextView
     * parameters alone number twenty-two, so swapping two in the caller compiles and silently
     * swaps what those fields point at.
     */
    protected FragmentSportSessionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.seldarel.squadr.presentation.custom.button.SQDButton primaryButton
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonShare
        , androidx.cardview.widget.CardView sessionCard
        , androidx.constraintlayout.widget.ConstraintLayout summaryRootLayout
        , android.widget.FrameLayout summaryImageContainer
        , androidx.constraintlayout.widget.ConstraintLayout containerCo2
        , android.view.View dividerCo2
        , android.widget.ImageView sportAvatar
        , android.widget.ImageView summaryImageStart
        , android.widget.ImageView summaryImageEnd
        , android.widget.ImageView summaryContainerImage
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.ProgressBar progressBar
        , com.google.android.material.switchmaterial.SwitchMaterial switchCo2
        , android.widget.TextView sportSessionDistanceTitle
        , android.widget.TextView sportSessionDurationTitle
        , android.widget.TextView sportSessionElevationTitle
        , android.widget.TextView sportSessionEmissionsSavedData
        , android.widget.TextView sportSessionEmissionsSourceData
        , android.widget.TextView sportSessionPaceTitle
        , android.widget.TextView sportSessionEmissionsUsedData
        , android.widget.TextView sportSessionSpeedTitle
        , android.widget.TextView sportSessionSummaryDistanceData
        , android.widget.TextView sportSessionSummaryEmissionsTitle
        , android.widget.TextView sportSessionSummaryElevationData
        , android.widget.TextView sportSessionSummaryEmissionsSavedTitle
        , android.widget.TextView sportSessionSummaryPaceData
        , android.widget.TextView sportSessionSummarySpeedData
        , android.widget.TextView sportSessionSummarySpeedLabel
        , android.widget.TextView sportSessionSummarySpeedUnitLabel
        , android.widget.TextView sportSessionSummarySpeedValue
        , android.widget.TextView sportSessionSummaryTimeLabel
        , android.widget.TextView sportSessionTimeTitle
        , android.widget.TextView sportSessionSummaryTimeValue
        , android.widget.TextView tvSportSessionPointsTitle
        , android.widget.TextView tvSportSessionPointsValue) {
        // The fields are assigned only after the super call returns; until then none of them is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.buttonShare = buttonShare;
        this.sessionCard = sessionCard;
        // containerCo2 and dividerCo2 are assigned next to each other, matching their adjacent
        // parameters.
        this.containerCo2 = containerCo2;
        this.dividerCo2 = dividerCo2;
        this.sportAvatar = sportAvatar;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.switchCo2 = switchCo2;
        this.sportSessionDistanceTitle = sportSessionDistanceTitle;
        this.sportSessionDurationTitle = sportSessionDurationTitle;
        this.sportSessionElevationTitle = sportSessionElevationTitle;
        this.sportSessionEmissionsSavedData = sportSessionEmissionsSavedData;
        this.sportSessionEmissionsSourceData = sportSessionEmissionsSourceData;
        this.sportSessionPaceTitle = sportSessionPaceTitle;
        this.sportSessionEmissionsUsedData = sportSessionEmissionsUsedData;
        this.sportSessionSpeedTitle = sportSessionSpeedTitle;
        this.sportSessionSummaryDistanceData = sportSessionSummaryDistanceData;
        this.sportSessionSummaryEmissionsTitle = sportSessionSummaryEmissionsTitle;
        this.sportSessionSummaryElevationData = sportSessionSummaryElevationData;
        this.sportSessionSummaryEmissionsSavedTitle = sportSessionSummaryEmissionsSavedTitle;
        this.sportSessionSummaryPaceData = sportSessionSummaryPaceData;
        this.sportSessionSummarySpeedData = sportSessionSummarySpeedData;
        this.sportSessionSummarySpeedLabel = sportSessionSummarySpeedLabel;
        this.sportSessionSummarySpeedUnitLabel = sportSessionSummarySpeedUnitLabel;
        this.sportSessionSummarySpeedValue = sportSessionSummarySpeedValue;
        this.sportSessionSummaryTimeLabel = sportSessionSummaryTimeLabel;
        this.sportSessionTimeTitle = sportSessionTimeTitle;
        this.sportSessionSummaryTimeValue = sportSessionSummaryTimeValue;
        this.tvSportSessionPointsTitle = tvSportSessionPointsTitle;
        this.tvSportSessionPointsValue = tvSportSessionPointsValue;
    }

    /**
     * Implementations must store the value in mEntity for getEntity to return it.
     */
    public abstract void setEntity(@Nullable co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity entity);

    /**
     * Implementations must store the value in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel viewModel);

    /**
     * Returns the entity as last stored, or null if none has been set.
     */
    @Nullable
    public co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity getEntity() {
        return mEntity;
    }

    /**
     * Returns the view model as last stored, or null before the first setViewModel.
     */
    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel getViewModel() {
        return mViewModel;
    }
}
