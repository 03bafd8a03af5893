/*
 * Binds the social post sharing screen from a thirteen-slot layout and tracks four inputs in
 * mDirtyFlags: tag text 0x1, image URL 0x2, state view model 0x4 and the invalidation bit 0x8.
 * Each setter ORs its bit and schedules a pass. executeBindings then runs only the blocks whose
 * mask meets the snapshot, so the image loads on URL changes, the second tag's title on text
 * changes, and card shapes, background and text styles on view model changes. Every mask contains
 * 0x8, so invalidation reapplies everything, including the fixed button theme.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;

public class FragmentSocialPostSharingBindingImpl extends FragmentSocialPostSharingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; four views are found by id into slots 9 to 12, and those four are
        // the ones whose tags are not cleared below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.tag_first, 9);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.iv_image, 10);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.iv_fab_share, 11);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.space, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentSocialPostSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots; slot 0 is the root and slot 4 an image view kept only in the private
        // field mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSocialPostSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example slot 8 becomes
        // button and slot 1 the last text view.
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Space) bindings[12]
            , (co.seldarel.squadr.presentation.custom.tag.SQDTagView) bindings[9]
            , (co.seldarel.squadr.presentation.custom.tag.SQDTagView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.cardContainerMain.setTag(null);
        this.cardContainerSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tagSecond.setTag(null);
        this.textShareSpecifyUserTag.setTag(null);
        this.textView10.setTag(null);
        this.tvAlsoRecordOfflineWorkoutsAndExercises.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every block, since masks 0x8, 0xc, 0xa and 0x9 all contain
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted and each goes to its typed setter; any other id returns false.
        if (BR.tagText == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostSharingStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagText(@Nullable java.lang.String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            // Bit 0x1 re-runs only the tag title block, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 re-runs only the image load, through mask 0xa; setting the same URL again
            // still calls the loader again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostSharingStateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            // Bit 0x4 re-runs the resources block through mask 0xc, but not the image, the tag or
            // the button theme.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock; changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three inputs are read into locals once, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        java.lang.String tagText = mTagText;
        java.lang.String imageUrl = mImageUrl;
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostSharingStateViewModel stateViewModel = mStateViewModel;
        // Resource values default to 0 and the shape to null when the view model or its manager is
        // null.
        int stateViewModelResourcesManagerTitle = 0;
        co.seldarel.squadr.common.entities.SQDShape stateViewModelResourcesManagerCardShape = null;
        int stateViewModelResourcesManagerBkg = 0;
        int stateViewModelResourcesManagerSubTitleSmall = 0;
        int stateViewModelResourcesManagerTitleSmall = 0;
        int stateViewModelResourcesManagerSubTitle = 0;
        co.seldarel.squadr.presentation.utils.ResourcesManager stateViewModelResourcesManager = null;

        // Example: after setStateViewModel alone the flags are 0x4, and 0x4 & 0xc = 4, so the
        // manager is read; after setTagText alone, 0x1 & 0xc = 0 and nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (stateViewModel != null) {
                    // read stateViewModel.getResourcesManager()
                    stateViewModelResourcesManager = stateViewModel.getResourcesManager();
                }


                if (stateViewModelResourcesManager != null) {
                    // read stateViewModel.resourcesManager.cardShape
                    stateViewModelResourcesManagerCardShape = stateViewModelResourcesManager.getShape();
                    // read stateViewModel.resourcesManager.bkg
                    stateViewModelResourcesManagerBkg = stateViewModelResourcesManager.getBackgroundColor();
                    // read stateViewModel.resourcesManager.subTitleSmall
                    stateViewModelResourcesManagerSubTitleSmall = stateViewModelResourcesManager.getSubTitleSmall();
                    // read stateViewModel.resourcesManager.titleSmall
                    stateViewModelResourcesManagerTitleSmall = stateViewModelResourcesManager.getTitleSmall();
                    // read stateViewModel.resourcesManager.subTitle
                    stateViewModelResourcesManagerSubTitle = stateViewModelResourcesManager.getSubTitle();
                    // read stateViewModel.resourcesManager.titleColor
                    stateViewModelResourcesManagerTitle = stateViewModelResourcesManager.getTitleColor();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The button theme is fixed and set only on invalidation.
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.button, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MEDIUM);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both cards receive the same shape and the same background colour.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setCardShape(this.cardContainerMain, stateViewModelResourcesManagerCardShape, 0f);
            this.cardContainerMain.setCardBackgroundColor(stateViewModelResourcesManagerBkg);
            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setCardShape(this.cardContainerSecondary, stateViewModelResourcesManagerCardShape, 0f);
            this.cardContainerSecondary.setCardBackgroundColor(stateViewModelResourcesManagerBkg);
            // The three text views share the title colour but take different styles: subtitle,
            // small title and small subtitle.
            this.textShareSpecifyUserTag.setTextColor(stateViewModelResourcesManagerTitle);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.textShareSpecifyUserTag, stateViewModelResourcesManagerSubTitle);
            this.textView10.setTextColor(stateViewModelResourcesManagerTitle);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.textView10, stateViewModelResourcesManagerTitleSmall);
            this.tvAlsoRecordOfflineWorkoutsAndExercises.setTextColor(stateViewModelResourcesManagerTitle);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.tvAlsoRecordOfflineWorkoutsAndExercises, stateViewModelResourcesManagerSubTitleSmall);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The URL, which may be null, is passed through as is, with the remaining four
            // arguments null.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.mboundView4, imageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only tagSecond gets the text; tagFirst, found by id, is not bound here.
            co.seldarel.squadr.presentation.custom.tag.SQDTagViewKt.setTitle(this.tagSecond, tagText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagText
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): stateViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
