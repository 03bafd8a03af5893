/*
 * Fills an activity row: amountText gets the item's value and pointsText gets the quantity string,
 * each only when its variable changed or the whole binding was invalidated. Setters store the
 * value, set a dirty bit under the object's lock and request a rebind. executeBindings takes and
 * clears the bits, then applies them. Bits 0x1, 0x2 and 0x4 mark viewModel, item and
 * quantityString, and 0x8 marks a full refresh.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemActivityBindingImpl extends ItemActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // value_text and button_history carry no binding expression, so they are located by id.
        // They get slots 3 and 4, after the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_text, 3);
        sViewsWithIds.put(R.id.button_history, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root LinearLayout 0, amountText 1, pointsText 2, valueText 3, buttonHistory
        // 4. The superclass takes them as amount, history, points, value, which is why index 4 is
        // passed second.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; value_text and button_history were found
        // by id and carry no binding tag.
        this.amountText.setTag(null);
        this.pointsText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass writes both amountText and pointsText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both masks used in executeBindings, 0xa and 0xc.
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
        // Stays true unless the id matches none of the three variables. The casts throw
        // ClassCastException when an object has the wrong type.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((co.seldarel.squadr.presentation.entities.user.UserActivityStatsPresentationEntity) variable);
        }
        else if (BR.quantityString == variableId) {
            setQuantityString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass instead of running it now. A new view model sets only bit 0x1, which
        // neither mask in executeBindings tests.
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable co.seldarel.squadr.presentation.entities.user.UserActivityStatsPresentationEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setQuantityString(@Nullable java.lang.String QuantityString) {
        this.mQuantityString = QuantityString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quantityString);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock keeps any bit set during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.user.UserActivityStatsPresentationEntity item = mItem;
        java.lang.String quantityString = mQuantityString;
        // Mask 0xa is 0x2 | 0x8. A null item skips the write, and amountText keeps its previous
        // text.
        if ((dirtyFlags & 0xaL) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, item.getValue());
        }
        // Mask 0xc is 0x4 | 0x8. There is no null check, so a null quantityString is passed to the
        // text adapter as is.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, quantityString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): quantityString
        flag 3 (0x8L): null
    flag mapping end*/
}
