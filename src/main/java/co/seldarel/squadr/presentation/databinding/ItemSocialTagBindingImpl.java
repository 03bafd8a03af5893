/*
 * Keeps a tag row's texts in step with its tag entity through a dirty mask. Each setter sets one
 * bit and asks for a rebind, and the later rebind pass takes and clears the mask, then writes the
 * name and points. The constructor marks the whole row dirty, so the first pass writes the texts
 * if an item is set by then. The mask is only touched under the object's lock, so a setter called
 * during a pass leaves its bit for the next one.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemSocialTagBindingImpl extends ItemSocialTagBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSocialTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the root layout, name and points views at slots 0, 1 and 2 of a
        // three-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSocialTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to find the views, so they are cleared once the views are held.
        this.textName.setTag(null);
        this.textPoints.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and replaces the mask outright.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone fails the 0x6 test in executeBindings, so a new view model by itself
            // rewrites no text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity item = mItem;
        // Example: after setItem the mask is 0x2, and 0x2 & 0x6 is non-zero, so both texts are
        // written. After only setViewModel the mask is 0x1 and the test fails. A null item writes
        // nothing, and the texts keep their old values.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, item.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPoints, item.getPoints());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
