/*
 * Binds a sport session summary screen, connecting a summary entity and a state view model to a
 * scroll view of stat texts, CO2 rows, an avatar, a progress bar and two buttons. Setting either
 * variable records a dirty bit and asks for a rebind. executeBindings then takes a snapshot of
 * those bits and reads the entity for texts, visibility and button themes. It reads the view
 * model's resources manager for colors and font sizes. The primary button's click goes through one
 * callback to the view model's finish method, and bit 0x1 marks the entity, 0x2 the view model and
 * 0x4 a full refresh.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class FragmentSportSessionSummaryBindingImpl extends FragmentSportSessionSummaryBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings looks for no included layouts inside this one.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven view ids to slots 31 to 37 of the 38-slot bindings array, so mapBindings can
     * place those views by id; the constructor then reads slots 34 to 37 as layouts and images and
     * slot 31 as the Lottie animation.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root view at slot 0; it takes only the background color from the resources manager.
     */
    private final android.widget.ScrollView mboundView0;
    /**
     * Plain view at slot 1; it is painted with the same card background color as the session card.
     */
    private final android.view.View mboundView1;
    /**
     * Built once in the constructor with source id 1 and attached to the primary button only
     * during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-change bits for the next pass. It starts at -1 (every bit set), but the
     * constructor's invalidateAll replaces that with 0x4 before any pass can run.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summary_animation, 31);
        sViewsWithIds.put(R.id.summary_image_start, 32);
        sViewsWithIds.put(R.id.summary_image_end, 33);
        sViewsWithIds.put(R.id.summary_image_container, 34);
        sViewsWithIds.put(R.id.summary_container_image, 35);
        sViewsWithIds.put(R.id.summary_content_layout, 36);
        sViewsWithIds.put(R.id.summary_root_layout, 37);
    }

    /**
     * mapBindings walks root into a 38-slot array, slots 0 to 37, which the private constructor
     * then casts into typed view fields.
     */
    public FragmentSportSessionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentSportSessionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Each cast must match the view at that slot, or inflation fails with ClassCastException.
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[28]
                , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.view.View) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[35]
                , (com.airbnb.lottie.LottieAnimationView) bindings[31]
                , (android.widget.ProgressBar) bindings[30]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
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
        // Every mapped view has its tag reset to null once it has been placed in its field.
        this.primaryButton.setTag(null);
        this.buttonShare.setTag(null);
        this.sessionCard.setTag(null);
        this.dividerCo2.setTag(null);
        this.sportAvatar.setTag(null);
        // The root ScrollView and the slot-1 view are not among the superclass fields, so this
        // class holds them itself.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.switchCo2.setTag(null);
        this.sportSessionDistanceTitle.setTag(null);
        this.sportSessionDurationTitle.setTag(null);
        this.sportSessionElevationTitle.setTag(null);
        this.sportSessionEmissionsSavedData.setTag(null);
        this.sportSessionEmissionsSourceData.setTag(null);
        this.sportSessionPaceTitle.setTag(null);
        this.sportSessionEmissionsUsedData.setTag(null);
        this.sportSessionSpeedTitle.setTag(null);
        this.sportSessionSummaryDistanceData.setTag(null);
        this.sportSessionSummaryEmissionsTitle.setTag(null);
        this.sportSessionSummaryElevationData.setTag(null);
        this.sportSessionSummaryEmissionsSavedTitle.setTag(null);
        this.sportSessionSummaryPaceData.setTag(null);
        this.sportSessionSummarySpeedData.setTag(null);
        this.sportSessionSummarySpeedLabel.setTag(null);
        this.sportSessionSummarySpeedUnitLabel.setTag(null);
        this.sportSessionSummarySpeedValue.setTag(null);
        this.sportSessionSummaryTimeLabel.setTag(null);
        this.sportSessionTimeTitle.setTag(null);
        this.sportSessionSummaryTimeValue.setTag(null);
        this.tvSportSessionPointsTitle.setTag(null);
        this.tvSportSessionPointsValue.setTag(null);
        // Ties this binding to root so it can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to run all three groups in executeBindings (listener and share
        // theme, entity texts, styling), so defaults for a null entity and view model reach the
        // views even before a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone still passes both the 0x5 and 0x6 masks in
            // executeBindings, so every group rebinds.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity Entity) {
        // mEntity is written outside the lock; executeBindings reads it only after taking its
        // snapshot of the flags.
        this.mEntity = Entity;
        synchronized (this) {
            // Bit 0x1 passes only the 0x5 mask, so the next pass rewrites entity texts and themes
            // but not colors or fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // Bits from several setter calls made before the pass runs accumulate by OR, so one pass
        // covers them all.
        super.requestRebind();
    }
    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 passes only the 0x6 mask, so the next pass restyles views but leaves their
            // texts as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever starts a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits
        // for another pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running mid-pass cannot mix old and
        // new values within this pass.
        co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity entity = mEntity;
        java.lang.String distance = null;
        co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryCo2PresentationEntity entityCo2 = null;
        java.lang.String imageUrl = null;
        java.lang.String elevation = null;
        boolean isImperial = false;
        int sharableVISIBLEGONE = 0;
        java.lang.String speedDistance = null;
        java.lang.String time = null;
        java.lang.String distandLabel = null;
        co.seldarel.squadr.presentation.custom.button.SQDButtonTheme primaryTheme = null;
        java.lang.String points = null;
        java.lang.String co2Source = null;
        java.lang.String pace = null;
        java.lang.String co2Used = null;
        boolean isSharable = false;
        java.lang.String co2Save = null;
        co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = null;
        int cardBackgroundColor = 0;
        int bodyFontSize = 0;
        int titleFontSize = 0;
        int accentFontSize = 0;
        int captionFontSize = 0;
        int subtitleFontSize = 0;
        int primaryTextColor = 0;
        int headerBackgroundColor = 0;
        int progressTintColor = 0;
        int accentTextColor = 0;
        int backgroundColor = 0;

        // The entity group runs on bit 0x1 or 0x4. Example: after setEntity alone the flags are
        // 0x1; 0x1 & 0x5 is 1, so this runs, while 0x1 & 0x6 is 0, so styling is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null entity keeps the defaults: isSharable false hides the share button and gives
            // the primary button MEDIUM, isImperial false picks the metric unit string, and every
            // text and the image url stay null.
            if (entity != null) {
                // read entity.distance
                distance = entity.getDistance();
                // read entity.co2
                entityCo2 = entity.getCo2();
                // read entity.elevation
                elevation = entity.getElevation();
                // read entity.isImperial
                isImperial = entity.isImperial();
                // read entity.speed
                speedDistance = entity.getSpeed();
                // read entity.duration
                time = entity.getDuration();
                // read entity.pace
                pace = entity.getPace();
                // read entity.points
                points = entity.getPoints();
                // read entity.isSharable
                isSharable = entity.isSharable();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isSharable) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isImperial) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // read !isSharable ? View.GONE : View.VISIBLE
            sharableVISIBLEGONE = ((!isSharable) ?
                    android.view.View.GONE :
                    android.view.View.VISIBLE);
            // read isSharable ? MEDIUM_OUTLINE : MEDIUM
            primaryTheme = (isSharable) ?
                    co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MEDIUM_OUTLINE :
                    co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MEDIUM;
            // read isImperial ? imperial unit label : metric unit label
            distandLabel = (isImperial) ?
                    sportSessionSummarySpeedValue.getResources().getString(R.string.sport_session_speed_unit_imperial) :
                    sportSessionSummarySpeedValue.getResources().getString(R.string.sport_session_speed_unit_metric);
            // read entity.co2.image
            imageUrl = (entityCo2 != null) ? entityCo2.getImage() : null;
            // The CO2 sub-entity can be null on its own; then the used, saved and source texts and
            // the avatar url stay null even when the entity is set.
            if (entityCo2 != null) {
                // read entity.co2.used
                co2Used = entityCo2.getUsed();
                // read entity.co2.saved
                co2Save = entityCo2.getSaved();
                // read entity.co2.source
                co2Source = entityCo2.getSource();
            }
        }
        // The styling group runs on bit 0x2 or 0x4. Example: after setViewModel alone the flags
        // are 0x2; 0x2 & 0x5 is 0, so the texts are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.getResourcesManager()
                resourcesManager = viewModel.getResourcesManager();
            }
            // With no view model or no resources manager, every color and size stays 0. A color of
            // 0 as an ARGB int is fully transparent, and setFontSize receives 0.
            if (resourcesManager != null) {
                cardBackgroundColor = resourcesManager.getCardBackgroundColor();
                bodyFontSize = resourcesManager.getBodyFontSize();
                titleFontSize = resourcesManager.getTitleFontSize();
                accentFontSize = resourcesManager.getAccentFontSize();
                captionFontSize = resourcesManager.getCaptionFontSize();
                subtitleFontSize = resourcesManager.getSubtitleFontSize();
                primaryTextColor = resourcesManager.getPrimaryTextColor();
                headerBackgroundColor = resourcesManager.getHeaderBackgroundColor();
                progressTintColor = resourcesManager.getProgressTintColor();
                accentTextColor = resourcesManager.getAccentTextColor();
                backgroundColor = resourcesManager.getBackgroundColor();
            }
        }

        // Only a full refresh sets 0x4, and the setters never do. So the click listener and the
        // share button's theme are applied once for each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
            // The share button's theme is fixed here; only the primary button's theme follows the
            // entity.
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.buttonShare, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MEDIUM);
        }
        // Applies the values worked out above. A sharable session shows the share button and
        // switches the primary button to MEDIUM_OUTLINE; otherwise the share button is GONE and
        // the primary button uses MEDIUM. The unit string is looked up through
        // sportSessionSummarySpeedValue's Resources, choosing imperial or metric by isImperial.
        if ((dirtyFlags & 0x5L) != 0) {
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.primaryButton, primaryTheme);
            this.buttonShare.setVisibility(sharableVISIBLEGONE);
            // The avatar's source is the CO2 sub-entity's image url, so it is null whenever co2 is
            // null.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.sportAvatar, imageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionEmissionsSavedData, co2Save);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionEmissionsSourceData, co2Source);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionEmissionsUsedData, co2Used);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummaryDistanceData, distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummaryElevationData, elevation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummaryPaceData, pace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummarySpeedData, distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummarySpeedLabel, speedDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummarySpeedUnitLabel, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummarySpeedValue, distandLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummaryTimeLabel, speedDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportSessionSummaryTimeValue, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportSessionPointsValue, points);
        }
        // convertColorToDrawable wraps each color int in a drawable for the background adapter.
        // cardBackgroundColor paints both the session card and the slot-1 view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.sessionCard.setCardBackgroundColor(cardBackgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerCo2, androidx.databinding.adapters.Converters.convertColorToDrawable(headerBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(cardBackgroundColor));
            // Most texts take primaryTextColor with a font size that differs per view. The three
            // speed texts below use the accent color and accent size instead.
            this.switchCo2.setTextColor(primaryTextColor);
            this.sportSessionDistanceTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionDistanceTitle, titleFontSize);
            this.sportSessionDurationTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionDurationTitle, subtitleFontSize);
            this.sportSessionElevationTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionElevationTitle, bodyFontSize);
            this.sportSessionEmissionsSavedData.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionEmissionsSavedData, bodyFontSize);
            this.sportSessionEmissionsSourceData.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionEmissionsSourceData, subtitleFontSize);
            this.sportSessionPaceTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionPaceTitle, bodyFontSize);
            this.sportSessionEmissionsUsedData.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionEmissionsUsedData, bodyFontSize);
            this.sportSessionSpeedTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSpeedTitle, captionFontSize);
            this.sportSessionSummaryDistanceData.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummaryDistanceData, titleFontSize);
            this.sportSessionSummaryEmissionsTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummaryEmissionsTitle, captionFontSize);
            this.sportSessionSummaryElevationData.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummaryElevationData, bodyFontSize);
            this.sportSessionSummaryEmissionsSavedTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummaryEmissionsSavedTitle, captionFontSize);
            this.sportSessionSummaryPaceData.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummaryPaceData, bodyFontSize);
            // Accent group: these three texts share accentTextColor and accentFontSize.
            this.sportSessionSummarySpeedData.setTextColor(accentTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummarySpeedData, accentFontSize);
            this.sportSessionSummarySpeedLabel.setTextColor(accentTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummarySpeedLabel, accentFontSize);
            this.sportSessionSummarySpeedUnitLabel.setTextColor(accentTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummarySpeedUnitLabel, accentFontSize);
            this.sportSessionSummarySpeedValue.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummarySpeedValue, captionFontSize);
            this.sportSessionSummaryTimeLabel.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummaryTimeLabel, bodyFontSize);
            this.sportSessionTimeTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionTimeTitle, captionFontSize);
            this.sportSessionSummaryTimeValue.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.sportSessionSummaryTimeValue, titleFontSize);
            this.tvSportSessionPointsTitle.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.tvSportSessionPointsTitle, bodyFontSize);
            this.tvSportSessionPointsValue.setTextColor(primaryTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setFontSize(this.tvSportSessionPointsValue, bodyFontSize);
            // setIndeterminateTintList exists only from API 21, so on older devices the progress
            // bar keeps its default tint.
            if (getBuildSdkInt() >= 21) {
                this.progressBar.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(progressTintColor));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel viewModel = mViewModel;

        // mViewModel is copied to a local before the null check, so the check and the call see the
        // same instance. sourceId is ignored because only callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // A click that arrives while no view model is set does nothing.
            viewModel.finish();
        }
    }
}
