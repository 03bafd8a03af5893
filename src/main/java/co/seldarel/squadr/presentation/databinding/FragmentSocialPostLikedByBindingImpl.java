/*
 * Binds the liked-by screen: it maps a four-slot layout, with the list found by id, and tracks
 * changes in mDirtyFlags. Setting the state view model marks bit 0x1 and invalidation marks bit
 * 0x2. executeBindings applies background and accent colours from the view model's resources
 * manager when either bit is set, and the top bar title only under bit 0x2. The list is held as a
 * field but receives no bindings here.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;

public class FragmentSocialPostLikedByBindingImpl extends FragmentSocialPostLikedByBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; rv_view is located by id into slot 3, so it is not among the views
        // whose tags are cleared below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.rv_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialPostLikedByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSocialPostLikedByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            );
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
                // 0x2 is enough for a full pass because the themed block tests mask 0x3, which
                // contains it.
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
        boolean variableSet = true;
        if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostLikedByStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostLikedByStateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            // ORed so repeated calls before the pass merge; 0x1 re-applies colours but not the
            // title.
            mDirtyFlags |= 0x1L;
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
        // Copied and cleared under the lock; bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero by default; with a null view model or manager both backgrounds become transparent
        // and the progress tint uses colour 0.
        int stateViewModelResourcesManagerColorAccent = 0;
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostLikedByStateViewModel stateViewModel = mStateViewModel;

        int stateViewModelResourcesManagerBkg = 0;
        co.seldarel.squadr.presentation.utils.ResourcesManager stateViewModelResourcesManager = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass
        // runs this block, reading the manager only if a view model is already set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (stateViewModel != null) {
                    // read stateViewModel.getResourcesManager()
                    stateViewModelResourcesManager = stateViewModel.getResourcesManager();
                }


                if (stateViewModelResourcesManager != null) {
                    // read stateViewModel.resourcesManager.colorAccent
                    stateViewModelResourcesManagerColorAccent = stateViewModelResourcesManager.getAccentColor();
                    // read stateViewModel.resourcesManager.bkg
                    stateViewModelResourcesManagerBkg = stateViewModelResourcesManager.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same background colour goes to the root and to the top bar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(stateViewModelResourcesManagerBkg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBar, androidx.databinding.adapters.Converters.convertColorToDrawable(stateViewModelResourcesManagerBkg));
            // Tint list support starts at API 21; older platforms skip the tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progress.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stateViewModelResourcesManagerColorAccent));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The title string is read from resources only on invalidation, not on view model
            // changes.
            this.topBar.setCustomTitle(topBar.getResources().getString(co.seldarel.squadr.presentation.R.string.social_post_liked_by_title));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
