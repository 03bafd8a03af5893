/*
 * Implements the history row binding by recording in a bit mask which inputs changed. When the
 * framework runs executeBindings, it copies the entry's title, date and value into their text
 * views. Each setter stores its variable, sets its bit under the object lock, notifies observers
 * and requests a rebind. executeBindings takes and clears the mask under the same lock, then
 * writes the views outside it. Bit 0x1 marks the view model, 0x2 the item and 0x4 a full
 * invalidation; only the item and full-invalidation bits lead to view writes.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemUserActivityMissionHistoryBindingImpl extends ItemUserActivityMissionHistoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chip is the only view located by id rather than by binding tag, and it lands in slot
        // 4 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.chip_points, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserActivityMissionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, the three text views at 1 to 3 and the chip at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserActivityMissionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 becomes the date view and slot 1 the
        // title view. Reordering either list would swap the texts on screen.
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.chip.SQDChip) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags the layout carried once the views have been mapped.
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns it.
        setRootTag(root);
        // Queues a first full pass even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending variable bits are dropped. This loses
                // nothing, because 0x4 alone passes the item check in executeBindings.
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
        // Dispatches a generic variable id to the typed setter. An unknown id returns false so
        // callers can tell this layout lacks that variable, and a wrong type for a known id fails
        // on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so this reports no
        // change for any call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask atomically. A setter that runs during the view writes
            // then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity item = mItem;
        // Mask 0x6 covers the item and full-invalidation bits. After setItem the mask is 0x2, and
        // 0x2 & 0x6 = 2, so the texts are rewritten; after setViewModel alone it is 0x1, and 0x1 &
        // 0x6 = 0, so they are not. A null item skips the writes and keeps the previous texts.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, item.getDate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, item.getValue());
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
