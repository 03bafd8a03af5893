/*
 * Applies the resources manager's text colour to the prompt text; the text itself is never set
 * here. setManager sets dirty bit 0x1, reports the change and requests a rebind, and
 * executeBindings takes and clears the bits before colouring. Bit 0x2, set by the constructor,
 * makes the first pass run even without a manager.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemSocialPostDetailsPublishBindingImpl extends ItemSocialPostDetailsPublishBinding {

    /**
     * Null because the layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSocialPostDetailsPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root and 1 the prompt text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSocialPostDetailsPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag once the view has been located.
        this.textPublish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or any setManager call, until the next pass clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.manager == variableId) {
            setManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind.
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setManager call made during the pass mark
            // the next one.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager manager = mManager;
        // Mask 0x3 covers the manager bit and the initial bit. For example, a first pass with no
        // manager gives 0x2 & 0x3 = 0x2, but the null check skips the colour, so the view keeps
        // its current colour.
        if ((dirtyFlags & 0x3L) != 0 && manager != null) {
            this.textPublish.setTextColor(manager.getTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): null
    flag mapping end*/
}
