/*
 * Binds a started solidarity mission. The entity fills the header texts, goal and description, and
 * pushes its percent text, progress text and percent into the included step binding, whose
 * resources manager comes from this binding's resources. setResources sets bit 0x1, setEntity sets
 * 0x2 and invalidateAll sets 0x4. executeBindings clears the bits under the lock, updates what
 * they select, and then runs the step binding's own pending work. The included binding moves with
 * the parent: it is invalidated, asked for pending work and given the lifecycle owner whenever the
 * parent is.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;

/**
 * The mission gives its name, period, objective, goal and description, and its progress to the
 * included ring; the resources manager styles the ring.
 */
public class ItemMissionSolidaryStartedBindingImpl extends ItemMissionSolidaryStartedBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots in total. The include is declared on the root at index 0, and its
        // binding lands in slot 17, which the constructor casts to ViewMissionSolidaryStepBinding.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0
            , new String[] {"view_mission_solidary_step"}
            , new int[] {17}
            , new int[] {co.seldarel.squadr.presentation.R.layout.view_mission_solidary_step});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemMissionSolidaryStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The same 18 is the size of the bindings array: the root, sixteen child views and the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMissionSolidaryStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (ViewMissionSolidaryStepBinding) bindings[17]
            , (android.view.View) bindings[13]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.divider.setTag(null);
        this.expandableLayout.setTag(null);
        this.iconImage.setTag(null);
        this.stepsList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.participantsText.setTag(null);
        this.pointsText.setTag(null);
        this.levelText.setTag(null);
        this.statusText.setTag(null);
        this.rewardText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        // Makes the step binding forward its rebind requests to this binding, so both are bound in
        // the same pass.
        setContainedBinding(this.stepBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 falls inside both masks, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated too, and
        // hasPendingBindings below also reports its pending work.
        stepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return stepBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.resources and BR.entity are known, and any other id leaves variableSet false.
        if (BR.resources == variableId) {
            setResources((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResources(co.seldarel.squadr.presentation.utils.ResourcesManager Resources) {
        this.resources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resources);
        super.requestRebind();
    }

    @Override
    public void setEntity(co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryPresentationEntity Entity) {
        this.missionEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        stepBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setter that runs during the pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryPresentationEntity entity = this.missionEntity;
        if ((dirtyFlags & 0x5L) != 0) {
            // With bit 0x1 or 0x4 set, the resources are passed on even when they are null.
            this.stepBinding.setResourcesManager(this.resources);
        }
        // Example: after setEntity alone the flags are 0x2. 0x2 & 0x5 is zero, so the step binding
        // keeps its resources manager, while 0x2 & 0x6 is non-zero, so the texts and progress are
        // refreshed. A null entity leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0 && entity != null) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the one
            // already shown.
            TextViewBindingAdapter.setText(this.titleText, entity.getName());
            TextViewBindingAdapter.setText(this.subtitleText, entity.getSubtitle());
            TextViewBindingAdapter.setText(this.dateText, entity.getDate());
            TextViewBindingAdapter.setText(this.nameText, entity.getMainGoal());
            TextViewBindingAdapter.setText(this.descriptionText, entity.getDescription());
            TextViewBindingAdapter.setText(this.stepBinding.secondTextView, entity.getPercentText());
            TextViewBindingAdapter.setText(this.stepBinding.thirdTextView, entity.getProgress());
            this.stepBinding.progressIndicator.setProgress(entity.getPercent(), 100);
        }
        // Runs after the values above were pushed into the step binding, so it applies them in
        // this same pass.
        executeBindingsOn(stepBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resources
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
