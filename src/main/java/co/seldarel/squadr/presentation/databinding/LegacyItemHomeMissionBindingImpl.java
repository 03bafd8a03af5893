/*
 * Renders one mission into its row. setMission, setVm and invalidateAll each set a bit under the
 * object lock and ask for a rebind. executeBindings takes and clears the mask, then rewrites all
 * four views when the mission or full-rebind bit is set and a mission is present. A view model
 * change alone updates nothing.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class LegacyItemHomeMissionBindingImpl extends LegacyItemHomeMissionBinding {

    public LegacyItemHomeMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses five slots: the root at 0, then the completed image, name, points and remaining
        // time at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LegacyItemHomeMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageCompleted.setTag(null);
        this.textName.setTag(null);
        this.textPoints.setTag(null);
        this.textRemainingTime.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and falls inside the 0x5 test, so the first pass renders
            // the mission if one is already set.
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
    public boolean setVariable(int variableId, Object variable) {
        // Checks the mission id first, then viewModel. Any other id returns false and changes
        // nothing.
        if (BR.mission == variableId) {
            setMission((co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setVm((co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMission(co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity mission) {
        this.mMission = mission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mission);
        super.requestRebind();
    }

    @Override
    public void setVm(co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity mission = mMission;
        co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;
        // Example: setMission alone gives 0x1, and 0x1 & 0x5 = 1, so the views are rewritten.
        // setVm alone gives 0x2, and 0x2 & 0x5 = 0, so nothing changes.
        if ((dirtyFlags & 0x5L) != 0 && mission != null) {
            this.textName.setText(mission.getName());
            // String.valueOf turns the points into text. If they are an int, passing them to
            // setText directly would pick the resource-id overload.
            this.textPoints.setText(String.valueOf(mission.getPoints()));
            this.textRemainingTime.setText(mission.getRemainingTime());
            // INVISIBLE rather than GONE keeps the mark's space in the layout when the mission is
            // not completed.
            this.imageCompleted.setVisibility(mission.isCompleted() ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flags: bit 0 mission, bit 1 vm, bit 2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
