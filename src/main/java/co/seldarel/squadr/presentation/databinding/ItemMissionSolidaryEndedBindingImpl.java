/*
 * Binds the ended solidary-mission item: a ResourcesManager supplies the background, text colours
 * and fonts, and a LegacyMissionSolidaryPresentationEntity supplies the texts. The two setters
 * each set their own dirty bit (0x1 for resources, 0x2 for the entity) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. It restyles
 * when 0x1 or 0x4 is set and rewrites the texts when 0x2 or 0x4 is set, so changing one variable
 * touches only its half of the work.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.airbnb.lottie.LottieAnimationView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ItemMissionSolidaryEndedBindingImpl extends ItemMissionSolidaryEndedBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 12 to 17 of an 18-slot array; mapBindings fills slot 0 with
        // the root and slots 1 to 11 with the text views from their binding tags.
        sViewsWithIds.put(R.id.Y, 12);
        sViewsWithIds.put(R.id.F, 13);
        sViewsWithIds.put(R.id.v0, 14);
        sViewsWithIds.put(R.id.a0, 15);
        sViewsWithIds.put(R.id.t1, 16);
        sViewsWithIds.put(R.id.a1, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMissionSolidaryEndedBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                               @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemMissionSolidaryEndedBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                                @NonNull final View root, @NonNull final Object[] bindings) {
        // These slot numbers must agree with sViewsWithIds and with the superclass parameter
        // order, or the wrong view is cast.
        super(bindingComponent, root, 0, (LinearLayout) bindings[13], (View) bindings[12],
                (ExpandableLayout) bindings[15], (ImageView) bindings[14], (ImageView) bindings[17],
                (LottieAnimationView) bindings[16], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        // Only the root and the eleven text views have their tags cleared; these are the views
        // that receive bound values.
        mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.participantsText.setTag(null);
        this.pointsText.setTag(null);
        this.levelText.setTag(null);
        this.statusText.setTag(null);
        this.rewardText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass applies both the styling and the texts.
        invalidateAll();
    }

    @Override
    public void setEntity(@Nullable final LegacyMissionSolidaryPresentationEntity entity) {
        // Writes the field before setting bit 0x2, so the scheduled pass reads the new entity and
        // refreshes only the texts.
        this.missionEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setResources(@Nullable final ResourcesManager resourcesManager) {
        // Bit 0x1 makes the next pass restyle the views but leave their texts alone.
        this.resources = resourcesManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }

    /**
     * Walks down the hierarchy, pulling the variables first - then rendering.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags together under the lock, so a setter running during the pass
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals and used for the whole pass.
        final ResourcesManager resourcesManager = this.resources;
        final LegacyMissionSolidaryPresentationEntity entity = this.missionEntity;
        // Tests bits 0x1 and 0x4. After setResources alone the flags are 1, and 1 & 5 = 1, so
        // style values are fetched. After setEntity alone they are 2, and 2 & 5 = 0, so every
        // style value stays 0 and none is applied.
        boolean dirtyExtra = (dirtyFlags & 5) != 0;
        // A null ResourcesManager on a styling pass yields 0 for every colour and font, and those
        // zeros are still applied below.
        int applicationTextFontCaption = dirtyExtra && resourcesManager != null ? resourcesManager.getCaptionFont() : 0;
        int applicationTextFontTiny = dirtyExtra && resourcesManager != null ? resourcesManager.getTinyFont() : 0;
        int applicationTextFontSmallRegular__applicationData_small = dirtyExtra && resourcesManager != null ? resourcesManager.getSmallRegularFont() : 0;
        int colorEndedBackground = dirtyExtra && resourcesManager != null ? resourcesManager.getEndedBackgroundColor() : 0;
        int applicationTextFontLargeLight__applicationData_extra_large = dirtyExtra && resourcesManager != null ? resourcesManager.getLargeLightFont() : 0;
        int colorEndedText = dirtyExtra && resourcesManager != null ? resourcesManager.getEndedTextColor() : 0;
        int applicationTextFontSmallLight = dirtyExtra && resourcesManager != null ? resourcesManager.getSmallLightFont() : 0;
        // string/LegacyMissionSolidaryPresentationEntity.getDate()
        String legacyMissionSolidaryPresentationEntityGetDate = null;
        // string/LegacyMissionSolidaryPresentationEntity.getDuration()
        String legacyMissionSolidaryPresentationEntityGetDuration = null;
        // string/LegacyMissionSolidaryPresentationEntity.getName()
        String legacyMissionSolidaryPresentationEntityGetName = null;
        // string/LegacyMissionSolidaryPresentationEntity.getSubtitle()
        String legacyMissionSolidaryPresentationEntityGetSubtitle = null;
        // string/LegacyMissionSolidaryPresentationEntity.getDescription()
        String legacyMissionSolidaryPresentationEntityGetDescription = null;

        // Entity values are read only when 0x2 or 0x4 is set. A null entity leaves all five
        // strings null, and they are still passed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (entity != null) {
                // read LegacyMissionSolidaryPresentationEntity.getDate()
                legacyMissionSolidaryPresentationEntityGetDate = entity.getDate();
                // read LegacyMissionSolidaryPresentationEntity.getDate(), the mission's period
                legacyMissionSolidaryPresentationEntityGetDuration = entity.getDate();
                // read LegacyMissionSolidaryPresentationEntity.getName()
                legacyMissionSolidaryPresentationEntityGetName = entity.getName();
                // read LegacyMissionSolidaryPresentationEntity.getSubtitle()
                legacyMissionSolidaryPresentationEntityGetSubtitle = entity.getSubtitle();
                // read LegacyMissionSolidaryPresentationEntity.getDescription()
                legacyMissionSolidaryPresentationEntityGetDescription = entity.getDescription();
            }
        }

        // Uses the same mask as dirtyExtra. The root takes the ended background colour and every
        // text view the ended text colour.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorEndedBackground));
            this.titleText.setTextColor(colorEndedText);
            // titleText takes the large light font, subtitleText and levelText the tiny font, and
            // pointsText the caption font; the others take the small regular or small light font.
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.titleText, applicationTextFontLargeLight__applicationData_extra_large);
            this.subtitleText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.subtitleText, applicationTextFontTiny);
            this.dateText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.dateText, applicationTextFontSmallRegular__applicationData_small);
            this.durationText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.durationText, applicationTextFontSmallLight);
            this.participantsText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.participantsText, applicationTextFontSmallLight);
            this.pointsText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.pointsText, applicationTextFontCaption);
            this.levelText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.levelText, applicationTextFontTiny);
            this.statusText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.statusText, applicationTextFontSmallRegular__applicationData_small);
            this.rewardText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.rewardText, applicationTextFontSmallLight);
            this.descriptionText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.descriptionText, applicationTextFontSmallLight);
            this.nameText.setTextColor(colorEndedText);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.nameText, applicationTextFontSmallRegular__applicationData_small);
        }
        // Six of the eleven styled text views get text here; participantsText, pointsText,
        // levelText, statusText and rewardText get none from this binding.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, legacyMissionSolidaryPresentationEntityGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, legacyMissionSolidaryPresentationEntityGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, legacyMissionSolidaryPresentationEntityGetDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, legacyMissionSolidaryPresentationEntityGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, legacyMissionSolidaryPresentationEntityGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, legacyMissionSolidaryPresentationEntityGetDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x4, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.resources == variableId) {
            setResources((ResourcesManager) variable);
        } else if (BR.entity == variableId) {
            setEntity((LegacyMissionSolidaryPresentationEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
