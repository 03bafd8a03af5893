/*
 * Looks up the bottom navigation by id, passes it to the parent constructor and keeps the root
 * ConstraintLayout. mDirtyFlags is guarded by a lock on the binding; invalidateAll sets it to bit
 * 0 and executeBindings clears it. executeBindings has nothing to set because no variable exists,
 * and setVariable and onFieldChange return false.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Views found by id; the layout binds no variable.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id bottom_navigation goes to slot 1, the slot the constructor casts to
        // BottomNavigationView.
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.bottom_navigation, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the bottom navigation at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // From here, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
