/*
 * Fills the liked-by row from two inputs: the like entity supplies the names and the picture, and
 * the resources manager supplies the text and link colours. setResourcesManager sets bit 0x1 and
 * setItem sets bit 0x2; each reports the change and requests a rebind. executeBindings takes and
 * clears the bits. It applies each group of views only when that group's bit or the initial bit
 * 0x4 is set and its input is non-null.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemSocialPostLikedByBindingImpl extends ItemSocialPostLikedByBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only user_layout is found by id, into slot 4, because no expression binds to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_layout, 4);
    }
    /**
     * Root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSocialPostLikedByBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 picture, 2 user name, 3 team name, 4 user_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSocialPostLikedByBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 3 goes to teamNameText and
        // slot 2 to userNameText.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the three bound views; user_layout was found by id and has no
        // tag to clear.
        this.imageUser.setTag(null);
        this.userNameText.setTag(null);
        this.teamNameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x4 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than resourcesManager or item returns false.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else if (BR.item == variableId) {
            setItem((co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind.
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets setters called during the pass mark bits for
            // the next one.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        co.seldarel.squadr.presentation.entities.socialwall.SocialPostUserLikePresentationEntity item = mItem;
        // Mask 0x6 covers the item bit and the initial bit. setResourcesManager alone gives 0x1 &
        // 0x6 = 0, so the names and picture are not reloaded. A null item leaves them as they
        // were.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, item.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, item.getTeamName());
            // The image load receives the item's image and placeholder_user as the fourth
            // argument; the other options are null.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.imageUser, item.getImage(), null, null, R.drawable.placeholder_user, null);
        }
        // Mask 0x5 covers the manager bit and the initial bit. The user name takes the text colour
        // and the team name takes the link colour.
        if ((dirtyFlags & 0x5L) != 0 && resourcesManager != null) {
            this.userNameText.setTextColor(resourcesManager.getTextColor());
            this.teamNameText.setTextColor(resourcesManager.getLinkColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesManager
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
