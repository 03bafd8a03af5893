/*
 * Concrete mission item binding that wraps an included timer binding and styles three text views
 * from a ModeSportStateViewModel's ResourcesManager. The timer is registered as observed local
 * field 0, so its changes come back through onFieldChange. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all forwarded to it. executeBindings applies fonts and hands the resources
 * to the timer when the sport state or a full invalidation is dirty. It then always runs the
 * timer's own pending bindings last.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;
import co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel;

public class ItemHomeMissionBindingImpl extends ItemHomeMissionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The root, index 0, includes the timer layout, whose binding is placed in slot 4 of the
    // six-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"view_home_activity_timer"},
        new int[] {4}, new int[] {co.seldarel.squadr.presentation.R.layout.view_home_activity_timer});
    sViewsWithIds = new SparseIntArray();
    // The mission image has no binding expression, so it is found by id in slot 5.
    sViewsWithIds.put(R.id.mission_image, 5);
  }

  private final ConstraintLayout constraintLayout;

  // 0x1: included timer changed, 0x4: sport state changed, 0x8: everything invalidated
  private long mDirtyFlags = -1;

  public ItemHomeMissionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHomeMissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing the timer binding. The text fields
    // come from slots 2, 3 and 1 in that order.
    super(bindingComponent, root, 1, (ViewHomeActivityTimerBinding) bindings[4], (android.widget.ImageView) bindings[5],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[1]);

    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    // Registers the timer as a child binding so its updates can be tracked as local field 0.
    setContainedBinding(this.timer);
    this.text1.setTag(null);
    this.text2.setTag(null);
    this.text3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // The timer is invalidated too, so a full refresh of this item also fully rebinds the nested
    // layout.
    timer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested timer counts as pending for this item, even when this item's own
    // mask is zero.
    if (timer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.mission == variableId) {
      setMission((MissionPresentationEntity) variable);
    }
    else if (BR.viewModel == variableId) {
      setSportState((ModeSportStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMission(MissionPresentationEntity Mission) {
    this.mMission = Mission;
  }
  @Override
  public void setSportState(ModeSportStateViewModel SportState) {
    this.mSportState = SportState;
    synchronized (this) {
      // Sets 0x4, which the executeBindings mask 0xc covers along with the full-invalidation bit
      // 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed to the timer so the nested binding observes data with the same owner as this item.
    timer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the contained timer binding; any other local field id is ignored.
        return onTimerChanged((ViewHomeActivityTimerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onTimerChanged(ViewHomeActivityTimerBinding Timer, int fieldId) {
    // Only a whole-object change of the timer is recorded; finer field ids return false and leave
    // the mask untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The mask is copied and zeroed under the lock, so setters that run during this pass mark
      // work for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResourcesManager sportStateResources = null;
    ModeSportStateViewModel sportState = mSportState;
    int sportStateLabelFont = 0;
    int sportStateHeadlineFont = 0;

    // 0xc is 0x4 | 0x8. A change that only sets 0x1 from the timer gives 0x1 & 0xc = 0, so fonts
    // are skipped but the timer is still executed below.
    if ((dirtyFlags & 0xcL) != 0) {
      if (sportState != null) {
        sportStateResources = sportState.getResourcesManager();
      }
      if (sportStateResources != null) {
        sportStateHeadlineFont = sportStateResources.getHeadlineFont();
        sportStateLabelFont = sportStateResources.getLabelFont();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A null state or null resources passes null to the timer and zero fonts to the texts.
      this.timer.setResourcesManager(sportStateResources);
          TextBindingAdaptersKt.setTextFont(this.text1, sportStateLabelFont);
          TextBindingAdaptersKt.setTextFont(this.text2, sportStateHeadlineFont);
          TextBindingAdaptersKt.setTextFont(this.text3, sportStateLabelFont);
    }
    // This runs after setResourcesManager, so the timer's own pass sees the resources just
    // assigned, whether or not this item changed.
    executeBindingsOn(timer);
  }
}
