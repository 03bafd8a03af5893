/*
 * Binds the social post edit screen: it maps a seven-slot layout into the views held by its
 * superclass, records changes in mDirtyFlags and applies them in executeBindings. Setting the
 * state view model marks bit 0x1 and invalidation marks bit 0x2; either triggers the block that
 * copies colours and text styles from the view model's resources manager onto the comment label,
 * post input, background, top bar and progress bar. The image container's rounded shape is applied
 * only under bit 0x2. No observable fields are watched, so only setter calls and invalidation
 * cause a rebind.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;

public class FragmentSocialPostEditBindingImpl extends FragmentSocialPostEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only scroll_view2 is found by id, into slot 6, and it is the one
        // bound view whose tag is not cleared below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.scroll_view2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialPostEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots; slot 0 is the root ConstraintLayout and slot 6 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialPostEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            );
        this.comment.setTag(null);
        this.etPost.setTag(null);
        this.ivImageContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites the all-ones starting value; since mask 0x3 contains
                // 0x2, the first pass applies the themed values as well as the image shape.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false; a BR.stateViewModel value of another type fails the cast.
        boolean variableSet = true;
        if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostEditStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostEditStateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            // Bit 0x1 alone re-runs the themed block but not the image shape; ORing lets several
            // calls made before the pass collapse into one.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once, while the views update later when
        // the scheduled pass runs.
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
        // Flags are copied and zeroed under the lock, so bits set by a concurrent setter survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All stay zero unless both the view model and its manager are non-null; a null view model
        // leaves every colour at 0, which is transparent.
        int stateViewModelResourcesManagerContentSize = 0;
        int stateViewModelResourcesManagerBkg = 0;
        int stateViewModelResourcesManagerSubTitle = 0;
        int stateViewModelResourcesManagerColorControlNormal = 0;
        int stateViewModelResourcesManagerColorAccent = 0;
        int stateViewModelResourcesManagerTitleColor = 0;
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostEditStateViewModel stateViewModel = mStateViewModel;
        co.seldarel.squadr.presentation.utils.ResourcesManager stateViewModelResourcesManager = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (stateViewModel != null) {
                    // read stateViewModel.resourcesManager
                    stateViewModelResourcesManager = stateViewModel.getResourcesManager();
                }


                if (stateViewModelResourcesManager != null) {
                    // read stateViewModel.resourcesManager.subTitle
                    stateViewModelResourcesManagerSubTitle = stateViewModelResourcesManager.getSubTitle();
                    // read stateViewModel.resourcesManager.titleColor
                    stateViewModelResourcesManagerTitleColor = stateViewModelResourcesManager.getTitleColor();
                    // read stateViewModel.resourcesManager.bkg
                    stateViewModelResourcesManagerBkg = stateViewModelResourcesManager.getBackgroundColor();
                    // read stateViewModel.resourcesManager.contentSize
                    stateViewModelResourcesManagerContentSize = stateViewModelResourcesManager.getContentSize();
                    // read stateViewModel.resourcesManager.colorControlNormal
                    stateViewModelResourcesManagerColorControlNormal = stateViewModelResourcesManager.getColorControlNormal();
                    // read stateViewModel.resourcesManager.colorAccent
                    stateViewModelResourcesManagerColorAccent = stateViewModelResourcesManager.getAccentColor();
                }
        }
        // Example: flags 0x1 from setStateViewModel give 0x1 & 0x3 = 1, so this block runs, while
        // 0x1 & 0x2 = 0 skips the shape block below.
        if ((dirtyFlags & 0x3L) != 0) {

            this.comment.setTextColor(stateViewModelResourcesManagerTitleColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.comment, stateViewModelResourcesManagerContentSize);
            // The input takes its hint colour from colorControlNormal and its text colour from the
            // same title colour as the comment label.
            this.etPost.setHintTextColor(stateViewModelResourcesManagerColorControlNormal);
            this.etPost.setTextColor(stateViewModelResourcesManagerTitleColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.etPost, stateViewModelResourcesManagerSubTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(stateViewModelResourcesManagerBkg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBar, androidx.databinding.adapters.Converters.convertColorToDrawable(stateViewModelResourcesManagerBkg));
            // The tint list setter needs API 21, so below that the progress bar keeps its own
            // tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progress.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stateViewModelResourcesManagerColorAccent));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The container is rounded with a fixed 24.0F, reapplied only when the whole binding
            // is invalidated.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setImageShape(this.ivImageContainer, co.seldarel.squadr.common.entities.SQDShape.ROUNDED, 24.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
