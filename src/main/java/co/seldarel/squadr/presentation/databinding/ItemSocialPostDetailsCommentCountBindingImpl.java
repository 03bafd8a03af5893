/*
 * Binds two values into a single label: a count string becomes its text and a resources manager
 * gives its colour. Each setter sets its own dirty bit (count 0x1, manager 0x2), reports the
 * change and requests a rebind. executeBindings takes and clears the bits, then updates only what
 * the set bits touch. Bit 0x4, set by the constructor, makes the first pass apply both.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * Shows the comment count text of a post in the manager's text colour.
 */
public class ItemSocialPostDetailsCommentCountBindingImpl extends ItemSocialPostDetailsCommentCountBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSocialPostDetailsCommentCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root and 1 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSocialPostDetailsCommentCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        // Clears the binding tag once the label has been located.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the initial bit set.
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
        // The value is cast to String, so any other type passed under this id throws
        // ClassCastException.
        if (BR.count == variableId) {
            setCount((String) variable);
        }
        else if (BR.manager == variableId) {
            setManager((ResourcesManager) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is requested.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setManager(@Nullable ResourcesManager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manager);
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
            // Clearing the flags under the lock lets a setter called during the pass mark bits for
            // the next one.
            mDirtyFlags = 0;
        }
        String count = mCount;
        ResourcesManager manager = mManager;
        // Mask 0x5 covers the count bit and the initial bit. setCount alone gives flags 0x1: 0x1 &
        // 0x5 = 0x1, so the text is set, while 0x1 & 0x6 = 0, so the colour is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // On the first pass this runs even while count is still null.
            TextViewBindingAdapter.setText((TextView) this.label, count);
        }
        // Mask 0x6 covers the manager bit and the initial bit. With a null manager the label keeps
        // its current colour.
        if ((dirtyFlags & 0x6L) != 0 && manager != null) {
            ((TextView) this.label).setTextColor(manager.getTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): manager
        flag 2 (0x4L): null
    flag mapping end*/
}
