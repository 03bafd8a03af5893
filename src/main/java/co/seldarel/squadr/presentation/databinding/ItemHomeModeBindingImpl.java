/*
 * Binds one home mode card from two variables: a ResourcesManager supplies the card shape, colors
 * and fonts, and a HomeModePresentationEntity supplies the image, title, description and mission
 * tags. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock, reads only the groups
 * whose bits are set, and applies styling and content in separate blocks. Bit 0x4 is set only by
 * invalidateAll and passes both masks, so the first pass after construction fills every view.
 * onFieldChange tracks nothing, so later changes inside either object are not picked up until a
 * setter or invalidateAll runs again.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemHomeModeBindingImpl extends ItemHomeModeBinding {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by ID. The five-slot bindings array is therefore filled from the layout's bound views alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemHomeModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array. The private constructor's casts give the slots:
        // 0 is the root card, 1 the image, 2 the title, 3 the subtitle and 4 the tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since no
        // observable fields are registered. The casts must stay in the same order as the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (co.seldarel.squadr.presentation.custom.tag.SQDTagView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find the view,
        // which leaves the tag free for other uses.
        this.image.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tags.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass can
        // write to all of them. If neither variable has been set yet, that pass applies null and 0
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 alone already satisfies both
                // the 0x5 and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other variable id. A value of the wrong type for a known id fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.resources == variableId) {
            setResources((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else if (BR.mode == variableId) {
            setMode((co.seldarel.squadr.presentation.entities.home.HomeModePresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResources(co.seldarel.squadr.presentation.utils.ResourcesManager Resources) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // object.
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }
    @Override
    public void setMode(co.seldarel.squadr.presentation.entities.home.HomeModePresentationEntity Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mode);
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
            // Reading and zeroing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit, which leaves a later rebind pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeDescription = null;
        java.lang.String modeImage = null;
        java.lang.String titleTagsThemeMission = null;
        java.lang.String modeTitle = null;
        co.seldarel.squadr.common.entities.SQDShape resourcesCardShape = null;
        int resourcesCardBackgroundColor = 0;
        int resourcesSubtitleFont = 0;
        int resourcesTitleFont = 0;
        java.util.List<java.lang.String> missionsMissionsUrl = null;
        co.seldarel.squadr.presentation.custom.tag.SQDTagTheme tagsThemeMission = null;
        int resourcesStrokeColor = 0;
        int resourcesTextColor = 0;
        co.seldarel.squadr.presentation.entities.home.HomeModePresentationEntity mode = mMode;
        co.seldarel.squadr.presentation.utils.ResourcesManager resources = mResources;
        co.seldarel.squadr.presentation.entities.home.HomeModeMissionPresentationEntity tags = null;

        // The mask 0x5 combines the resources bit 0x1 with the invalidate bit 0x4. For example,
        // calling only setMode gives 0x2, and 0x2 & 0x5 = 0, so the resources getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // When resources is null these locals keep null and 0, so the styling block below
                // still runs and applies a null shape and color 0 to the card and texts.
                if (resources != null) {
                    // read resources.getShape()
                    resourcesCardShape = resources.getShape();
                    // read resources.getCardBackgroundColor()
                    resourcesCardBackgroundColor = resources.getCardBackgroundColor();
                    // read resources.getSubtitleFont()
                    resourcesSubtitleFont = resources.getSubtitleFont();
                    // read resources.getTitleFont()
                    resourcesTitleFont = resources.getTitleFont();
                    // read resources.getTextColor()
                    resourcesTextColor = resources.getTextColor();
                    // read resources.getStrokeColor()
                    resourcesStrokeColor = resources.getStrokeColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When mode is null, every content value stays null, which clears both texts and
                // passes a null image URL.
                if (mode != null) {
                    // read mode.getMissions()
                    tags = mode.getMissions();
                    // read mode.getDescription()
                    modeDescription = mode.getDescription();
                    // read mode.getImage()
                    modeImage = mode.getImage();
                    // read mode.getTitle()
                    modeTitle = mode.getTitle();
                }


                // tags is null when mode is null or has no missions. In that case the tag view
                // gets a null theme, a null title and a null URL list.
                if (tags != null) {
                    // read mode.missions.tagTheme
                    tagsThemeMission = tags.getTagTheme();
                    // read mode.missions.missionsUrl
                    missionsMissionsUrl = tags.getMissionsUrl();
                    // read mode.missions.title
                    titleTagsThemeMission = tags.getTitle();
                }
        }
        // This uses the same 0x6 mask as the read block, so content views are written only when
        // the values were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.image, modeImage, null, null, null, null);
            co.seldarel.squadr.presentation.custom.tag.SQDTagViewKt.setTagTheme(this.tags, tagsThemeMission);
            co.seldarel.squadr.presentation.custom.tag.SQDTagViewKt.setTitle(this.tags, titleTagsThemeMission);
            co.seldarel.squadr.presentation.custom.tag.SQDTagViewKt.setIconUrls(this.tags, missionsMissionsUrl);
            // The title and subtitle come from the mode's title and description respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modeDescription);
        }
        // Styling is applied independently of content. Both text views share the single text color
        // but each gets its own font.
        if ((dirtyFlags & 0x5L) != 0) {

            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setCardShape(this.mboundView0, resourcesCardShape, 0f);
            this.mboundView0.setStrokeColor(resourcesStrokeColor);
            this.mboundView0.setCardBackgroundColor(resourcesCardBackgroundColor);
            this.titleText.setTextColor(resourcesTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.titleText, resourcesTitleFont);
            this.subtitleText.setTextColor(resourcesTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.subtitleText, resourcesSubtitleFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resources
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
}
