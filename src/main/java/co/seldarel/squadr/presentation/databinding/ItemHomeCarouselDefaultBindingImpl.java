/*
 * Concrete default carousel binding that styles the card and its three text views from a
 * HomeStateViewModel's ResourcesManager. setHomeState and invalidateAll set bits in a dirty mask
 * under a lock and request a rebind. executeBindings then swaps the mask for zero and, when a
 * state or full-invalidation bit is present, applies card shape, background colour, text colour
 * and fonts. Missing state or resources leave zero values and a null shape, which are still
 * applied.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.common.entities.SQDShape;
import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.utils.ResourcesManager;
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

import com.google.android.material.card.MaterialCardView;

public class ItemHomeCarouselDefaultBindingImpl extends ItemHomeCarouselDefaultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in this layout is found by its binding tag rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView cardView;

  // 0x1: home state changed, 0x2: everything invalidated
  private long mDirtyFlags = -1;

  public ItemHomeCarouselDefaultBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the card in slot 0 and the three text views in slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHomeCarouselDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text views are passed in reverse slot order: text1 comes from slot 3, text2 from slot 2
    // and text3 from slot 1.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1]);

    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.text1.setTag(null);
    this.text2.setTag(null);
    this.text3.setTag(null);
    setRootTag(root);
    // Schedules an initial full bind so the card gets styled before any state is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the mask with the full-invalidation bit; executeBindings tests both bits, so
      // the result is a full refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any variable id other than viewModel. A value of the wrong type fails at
    // the cast.
    if (BR.viewModel == variableId) {
      setHomeState((HomeStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeState(HomeStateViewModel HomeState) {
    this.mHomeState = HomeState;
    synchronized (this) {
      // OR-ing keeps any full-invalidation bit already pending, so a later state change cannot
      // shrink the work.
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the mask in one locked step means a setter that runs during this pass
      // marks work for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeStateViewModel homeState = mHomeState;
    ResourcesManager homeStateResources = null;
    SQDShape homeStateShape = null;
    int homeStateCardBackgroundColor = 0;
    int homeStateTextColor = 0;
    int homeStateTitleFont = 0;
    int homeStateBodyFont = 0;

    // The mask 0x3 matches either the state-changed bit or the invalidation bit. For example,
    // after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2.
    if ((dirtyFlags & 0x3L) != 0) {
      if (homeState != null) {
        homeStateResources = homeState.getResourcesManager();
      }
      // With no resources, the shape stays null and colours and fonts stay 0; those values still
      // reach the views below.
      if (homeStateResources != null) {
        homeStateShape = homeStateResources.getShape();
        homeStateTitleFont = homeStateResources.getTitleFont();
        homeStateTextColor = homeStateResources.getTextColor();
        homeStateCardBackgroundColor = homeStateResources.getCardBackgroundColor();
        homeStateBodyFont = homeStateResources.getBodyFont();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ShapeBindingAdaptersKt.setCardShapeStyle(this.cardView, homeStateShape);
      this.cardView.setCardBackgroundColor(homeStateCardBackgroundColor);
      this.text1.setTextColor(homeStateTextColor);
          // text1 takes the title font, while text2 and text3 take the body font; all three share
          // one text colour.
          TextBindingAdaptersKt.setTextFont(this.text1, homeStateTitleFont);
      this.text2.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.text2, homeStateBodyFont);
      this.text3.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.text3, homeStateBodyFont);
    }
  }
}
