/*
 * Writes the address entity's full text into the row's text view. setItem sets dirty bit 0x1 and
 * asks for a rebind. The next executeBindings pass takes and clears the bits under the lock, then
 * sets the text, which is null when no item is set. The constructor sets bit 0x2 so a first pass
 * runs before any item arrives.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * Shows the address text of the item.
 */
public class ItemSearchItineraryBindingImpl extends ItemSearchItineraryBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates views by their binding tags.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root FrameLayout, taken from slot 0 of the bindings array.
     */
    private final android.widget.FrameLayout mboundView0;

    public ItemSearchItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root and slot 1 the address text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the view.
        this.textAddress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with only the initial bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; it only forces the first full pass.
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
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity item) {
        this.mItem = item;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings instead of updating the view at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here lets a setter called during the pass mark bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.SearchAddressPresentationEntity item = mItem;
        // Mask 0x3 covers the item bit and the initial bit. For example, flags 0x2 after
        // construction give 0x2 & 0x3 = 0x2, so the text is set, to null when no item exists yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textAddress.setText(item != null ? item.getFullText() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
