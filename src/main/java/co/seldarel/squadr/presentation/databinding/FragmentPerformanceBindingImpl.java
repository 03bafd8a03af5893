/*
 * Binds the performance screen's layout to two variables, a GPS activity details entity and a
 * performance state view model, and pushes their values into about thirty views. The setters
 * record which variable changed in a bit mask and ask for a rebind. executeBindings later takes
 * and clears that mask under a lock, reads only the inputs whose bits are set, and writes them to
 * the views. Entity changes drive the texts, the unit label and the finish and share buttons,
 * while view-model changes drive colors and fonts taken from its resources manager. A
 * finish-button click comes back into this class through a numbered callback and goes on to the
 * view model.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.button.SQDButtonKt;
import co.seldarel.squadr.presentation.custom.button.SQDButtonTheme;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * Implements the callback listener interface so that one dispatcher method,
 * _internalCallbackOnClick, serves the numbered click listener created in the constructor.
 */
public class FragmentPerformanceBindingImpl extends FragmentPerformanceBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapping relies only on the layout
     * itself and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives these view ids the fixed slots 27 to 32 of the 33-slot bindings array, so
        // mapBindings can place those views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s1, 27);
        sViewsWithIds.put(R.id.E0, 28);
        sViewsWithIds.put(R.id.F0, 29);
        sViewsWithIds.put(R.id.R, 30);
        sViewsWithIds.put(R.id.Y0, 31);
        sViewsWithIds.put(R.id.S, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * A plain view with no public field, kept only so its background can follow the card
     * background color.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Click listener for the finish button, with source id 1. It is attached only during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bit 0: entity, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 33-slot array, and the private constructor
     * then splits that array into the typed view fields.
     */
    public FragmentPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument says there are zero local observable fields, which is why
        // onFieldChange has nothing to handle. Each array index must match the slot the view was
        // mapped to; a mismatch would fail on the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[24]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.ProgressBar) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears each mapped view's tag once the view has been located, leaving the tag empty.
        this.finishButton.setTag(null);
        this.buttonShare.setTag(null);
        this.detailsCard.setTag(null);
        this.divider2.setTag(null);
        // The root ScrollView also has no public field; it is kept privately so its background can
        // be bound.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.switchMobility.setTag(null);
        this.titleText.setTag(null);
        this.textCo2.setTag(null);
        this.textCo2Details.setTag(null);
        this.textCo2Value.setTag(null);
        this.distanceLabelText.setTag(null);
        this.distanceText.setTag(null);
        this.elevationLabelText.setTag(null);
        this.elevationText.setTag(null);
        this.paceLabelText.setTag(null);
        this.paceText.setTag(null);
        this.summaryDistanceText.setTag(null);
        this.summarySpeedText.setTag(null);
        this.summaryDurationText.setTag(null);
        this.unitText.setTag(null);
        this.speedText.setTag(null);
        this.durationLabelText.setTag(null);
        this.durationText.setTag(null);
        this.pointsLabelText.setTag(null);
        this.pointsText.setTag(null);
        // Registers this binding on the root view so the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the full rebind it schedules is what
        // attaches that listener to the finish button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, which also clears the all-ones
                // starting value. Bit 2 alone makes executeBindings take every branch, because
                // each mask it tests (0x5, 0x6 and 0x4) contains that bit.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. A matching id given an object of the
        // wrong type fails with a ClassCastException on the cast.
        if (BR.c == variableId) {
            setEntity((co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity) variable);
        }
        else if (BR.l0 == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity Entity) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads this.entity, sees the new value.
        this.entity = Entity;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it takes and clears the mask, so
            // a change that arrives during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.l0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. Everything after the lock uses only
            // the local copy, so a setter running at the same time just schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPoints = null;
        boolean entityIsMiles = false;
        java.lang.String entityPace = null;
        java.lang.String entityDuration = null;
        java.lang.String entityDistance = null;
        boolean entityIsSharable = false;
        java.lang.String entitySpeed = null;
        java.lang.String co2 = null;
        java.lang.String entityElevation = null;
        java.lang.String entityUnitLabel = null;
        // These defaults are what the views receive when the matching input is null.
        SQDButtonTheme finishButtonTheme = null;
        int shareButtonVisibility = 0;
        ResourcesManager viewModelResourcesManager = null;
        int cardBackgroundColor = 0;
        int bodyFont = 0;
        int headlineFont = 0;
        int statsFont = 0;
        int labelFont = 0;
        int captionFont = 0;
        int primaryTextColor = 0;
        int dividerColor = 0;
        int progressTintColor = 0;
        int secondaryTextColor = 0;
        int backgroundColor = 0;
        // Reads both variables once, so the whole pass works with one consistent pair even if a
        // setter replaces one of them meanwhile.
        co.seldarel.squadr.presentation.entities.activity.ActivityGpsDetailsPresentationEntity entity = this.entity;
        co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel viewModel = this.viewModel;

        // Mask 0x5 is the entity bit or the full-rebind bit. For example, after setViewModel alone
        // the mask is 0x2, 0x2 & 0x5 is 0, and this block is skipped. If the entity is null the
        // defaults stand: the texts become null and isMiles and isSharable are false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entity != null) {
                entityPoints = entity.getPoints();
                entityIsMiles = entity.isMiles();
                entityPace = entity.getPace();
                entityDuration = entity.getDuration();
                entityDistance = entity.getDistance();
                entityIsSharable = entity.isSharable();
                entitySpeed = entity.getSpeed();
                co2 = entity.getCo2();
                entityElevation = entity.getElevation();
            }
            // Records which branch each boolean took as extra bits in the local copy only;
            // mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsMiles) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsSharable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // Picks one of two string resources by the miles flag, so a null entity shows the
                // non-miles label.
                entityUnitLabel = this.unitText.getResources().getString(((entityIsMiles) ? (R.string.u3) : (R.string.t3)));
                // A sharable activity gets the outline finish-button theme and a visible share
                // button. Otherwise it gets the plain theme, and the share button is GONE, taking
                // no layout space.
                finishButtonTheme = ((entityIsSharable) ? (SQDButtonTheme.MEDIUM_OUTLINE) : (SQDButtonTheme.MEDIUM));
                shareButtonVisibility = ((entityIsSharable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the view-model bit or the full-rebind bit. If the view model or its
        // resources manager is null, every color and font stays 0 and is still applied below; as a
        // color, 0 is fully transparent.
        if ((dirtyFlags & 0x6L) != 0) {
            if(viewModel != null) {
                viewModelResourcesManager = viewModel.getResourcesManager();
            }
            if(viewModelResourcesManager != null) {
                cardBackgroundColor = viewModelResourcesManager.getCardBackgroundColor();
                bodyFont = viewModelResourcesManager.getBodyFont();
                headlineFont = viewModelResourcesManager.getHeadlineFont();
                statsFont = viewModelResourcesManager.getStatsFont();
                labelFont = viewModelResourcesManager.getLabelFont();
                captionFont = viewModelResourcesManager.getCaptionFont();
                primaryTextColor = viewModelResourcesManager.getPrimaryTextColor();
                dividerColor = viewModelResourcesManager.getDividerColor();
                progressTintColor = viewModelResourcesManager.getProgressTintColor();
                secondaryTextColor = viewModelResourcesManager.getSecondaryTextColor();
                backgroundColor = viewModelResourcesManager.getBackgroundColor();
            }
        }
        // Runs only on a full rebind, such as the one from the constructor's invalidateAll. The
        // listener and the share button's fixed theme are therefore not reapplied when a single
        // variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.finishButton.setOnClickListener(mCallback1);
            SQDButtonKt.setButtonTheme(this.buttonShare
                    , SQDButtonTheme.MEDIUM);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SQDButtonKt.setButtonTheme(this.finishButton
                    , finishButtonTheme);
            this.buttonShare.setVisibility(shareButtonVisibility);
            // co2 goes only to textCo2Value; the other CO2 views get styling here but no text.
            TextViewBindingAdapter.setText(this.textCo2Value, co2);
            // Several strings feed two views each: distance, speed and duration each appear in a
            // detail view and in a summary view. A change to one getter therefore updates both
            // places.
            TextViewBindingAdapter.setText(this.distanceText, entityDistance);
            TextViewBindingAdapter.setText(this.elevationText, entityElevation);
            TextViewBindingAdapter.setText(this.paceText, entityPace);
            TextViewBindingAdapter.setText(this.summaryDistanceText, entityDistance);
            TextViewBindingAdapter.setText(this.summarySpeedText, entitySpeed);
            TextViewBindingAdapter.setText(this.summaryDurationText, entityDuration);
            TextViewBindingAdapter.setText(this.unitText, entityUnitLabel);
            TextViewBindingAdapter.setText(this.speedText, entitySpeed);
            TextViewBindingAdapter.setText(this.durationText, entityDuration);
            TextViewBindingAdapter.setText(this.pointsText, entityPoints);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // cardBackgroundColor paints both the details card and the slot-1 view. Plain
                // views take a drawable as their background, hence the conversion to a
                // ColorDrawable.
                this.detailsCard.setCardBackgroundColor(cardBackgroundColor);
                ViewBindingAdapter.setBackground(this.divider2, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
                ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
                ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(cardBackgroundColor));
                this.switchMobility.setTextColor(primaryTextColor);
                this.titleText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.titleText
                    , headlineFont);
                this.textCo2.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.textCo2
                    , bodyFont);
                this.textCo2Details.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.textCo2Details
                    , captionFont);
                this.textCo2Value.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.textCo2Value
                    , bodyFont);
                this.distanceLabelText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.distanceLabelText
                    , labelFont);
                this.distanceText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.distanceText
                    , headlineFont);
                this.elevationLabelText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.elevationLabelText
                    , labelFont);
                this.elevationText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.elevationText
                    , bodyFont);
                this.paceLabelText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.paceLabelText
                    , labelFont);
                this.paceText.setTextColor(primaryTextColor);
                // The three summary views use the secondary text color and the stats font, unlike
                // the other texts.
                this.summaryDistanceText.setTextColor(secondaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.summaryDistanceText
                    , statsFont);
                this.summarySpeedText.setTextColor(secondaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.summarySpeedText
                    , statsFont);
                this.summaryDurationText.setTextColor(secondaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.summaryDurationText
                    , statsFont);
                this.unitText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.unitText
                    , labelFont);
                this.speedText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.speedText
                    , bodyFont);
                this.durationLabelText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.durationLabelText
                    , labelFont);
                this.durationText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.durationText
                    , headlineFont);
                this.pointsLabelText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.pointsLabelText
                    , bodyFont);
                this.pointsText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.pointsText
                    , bodyFont);

            // setIndeterminateTintList exists only from API 21, so older devices keep the progress
            // bar's default tint.
            if(getBuildSdkInt() >= 21) {

                    this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(progressTintColor));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;

        co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if(viewModelJavaLangObjectNull) {

            viewModel.finish();
        }
    }
}
