/*
 * Binds one tracker row in settings: the resources manager sets the row background, the label
 * color and the label text style, and the tracker entity supplies the label text. Setters record
 * dirty bits (0x1 resources, 0x2 tracker) and request a rebind. executeBindings clears the bits
 * under the lock and updates only the matching views, and the 0x4 bit from invalidateAll covers
 * both groups. The icon and switch are located by id, but this class never writes to them.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ItemSettingsTrackerBindingImpl extends ItemSettingsTrackerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
    // The icon lands in slot 2 and the switch in slot 3 of the four-slot array; the constructor
    // takes the label from slot 1 and the root from slot 0.
    sViewsWithIds.put(R.id.switch_toggle, 3);
  }

  // views
  private final ConstraintLayout mboundView0;

  public ItemSettingsTrackerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSettingsTrackerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the label lose their tags; the icon and switch, located by id, keep
    // theirs.
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so this single bit makes the next pass apply
        // both the styling and the text.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.resources == variableId) {
      setResources((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
    }
    else if (BR.tracker == variableId) {
      setTracker((co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResources(co.seldarel.squadr.presentation.utils.ResourcesManager Resources) {
    this.mResources = Resources;
    synchronized(this) {
      // 0x1 passes only the 0x5 mask, so a new resources manager restyles the row and label but
      // leaves the label text untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resources);
    super.requestRebind();
  }
  @Override
  public void setTracker(
      co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity Tracker) {
    this.mTracker = Tracker;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tracker);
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
      // The snapshot and the reset happen together, so bits set by a setter during this pass
      // survive into the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    co.seldarel.squadr.presentation.utils.ResourcesManager Resources = mResources;
    String trackerLabel = null;
    int resourcesCardBackground = 0;
    int resourcesTextPrimaryLabel = 0;
    int resourcesTextSecondaryLabel = 0;
    co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity Tracker = mTracker;

    if ((dirtyFlags & 0x5L) != 0) {



        // A null resources manager leaves the background, text color and text style at 0, and
        // these values are still applied below.
        if (Resources != null) {
          resourcesCardBackground = Resources.getBackgroundColor();
          resourcesTextPrimaryLabel = Resources.getTextColor();
          resourcesTextSecondaryLabel = Resources.getBodyTextStyle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // A null tracker clears the label text by passing null to setText.
        if (Tracker != null) {
          trackerLabel = Tracker.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(resourcesCardBackground));
      this.label.setTextColor(resourcesTextPrimaryLabel);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.label, resourcesTextSecondaryLabel);


    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, trackerLabel);
    }
  }
  // dirty flags: 0x1L resources, 0x2L tracker, 0x4L rebind everything
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
