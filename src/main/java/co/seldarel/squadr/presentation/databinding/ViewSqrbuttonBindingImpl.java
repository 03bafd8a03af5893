/*
 * Sets up a layout of two image views and a text view inside a ConstraintLayout, but binds no
 * value into any view. The manager setter only stores the reference, and executeBindings merely
 * clears the dirty mask, so a pass does nothing but reset hasPendingBindings.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ViewSqrbuttonBindingImpl extends ViewSqrbuttonBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three of the four views are located by ID into slots 1 to 3; only the root in slot 0
        // carries a binding tag, which is why only its tag is cleared.
        sViewsWithIds.put(R.id.L0, 1);
        sViewsWithIds.put(R.id.U3, 2);
        sViewsWithIds.put(R.id.V0, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSqrbuttonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSqrbuttonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit keeps hasPendingBindings true until the first pass clears
                // the mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The resourcesManager ID is still accepted and reported as set, even though no view reads
        // it.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        // Only stores the field: no dirty bit, property notification or rebind follows, because no
        // binding expression here depends on it.
        this.mResourcesManager = ResourcesManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesManager
        flag 1 (0x2L): null
    flag mapping end*/
}
