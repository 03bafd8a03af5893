/*
 * Concrete countdown carousel binding that turns a HomeStateViewModel's ResourcesManager into card
 * shape, card background, text colours and fonts. Its setters record what changed in a dirty bit
 * mask under a lock and request a rebind. executeBindings later takes a snapshot of the mask,
 * clears it and, if any relevant bit is set, pushes every style value onto the views. A null state
 * or null resources still goes through the same path and applies zero colours, zero fonts and a
 * null shape.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.common.entities.SQDShape;
import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.utils.ResourcesManager;
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

import com.google.android.material.card.MaterialCardView;

public class ItemHomeCarouselCountdownBindingImpl extends ItemHomeCarouselCountdownBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lets mapBindings find the countdown image by its view id in slot 6; the other views are
   * located by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.countdown_image, 6);
  }

  private final MaterialCardView cardView;

  // 0x1: home state changed, 0x2: everything invalidated
  private long mDirtyFlags = -1;

  public ItemHomeCarouselCountdownBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots (0 to 6) match the highest index used below, which is the id-mapped image in
    // slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemHomeCarouselCountdownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is fixed by the layout, not by the field order: hours is slot 1, seconds slot
    // 2, caption slot 3, label slot 4 and minutes slot 5.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);

    this.cardView = (MaterialCardView) bindings[0];
    // Clears the binding tags that mapBindings used to find these views, so the tags are not taken
    // later as real view tags.
    this.cardView.setTag(null);
    this.hoursText.setTag(null);
    this.minutesText.setTag(null);
    this.secondsText.setTag(null);
    this.labelText.setTag(null);
    this.captionText.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the card is styled even if setHomeState is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any earlier bits rather than OR-ing, because the full-invalidation bit alone
      // already makes executeBindings refresh everything it checks.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial all-ones value, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is recognised; for any other id this returns false so the caller
    // knows nothing was set. A non-HomeStateViewModel value throws ClassCastException at the cast.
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
      // Set under the same lock that executeBindings uses to take and clear its snapshot, so a
      // change made during a bind pass is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a field change
    // to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask together means later setters start a fresh mask. For example, a
    // setHomeState call right after this block leaves 0x1 for the next rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeStateViewModel homeState = mHomeState;
    ResourcesManager homeStateResources = null;
    SQDShape homeStateShape = null;
    int homeStateCardBackgroundColor = 0;
    int homeStateAccentTextColor = 0;
    int homeStateTextColor = 0;
    int homeStateTitleFont = 0;
    int homeStateSubtitleFont = 0;
    int homeStateBodyFont = 0;

    // 0x3 covers both the state-changed bit and the full-invalidation bit, so either one reloads
    // the resources. For example, dirty 0x1 gives 0x1 & 0x3 = 1, which is not zero.
    if ((dirtyFlags & 0x3L) != 0) {
      if (homeState != null) {
        homeStateResources = homeState.getResourcesManager();
      }
      // If either the state or its ResourcesManager is null, the locals keep their defaults of a
      // null shape and zero ints, and those defaults are applied below.
      if (homeStateResources != null) {
        homeStateShape = homeStateResources.getShape();
        homeStateTitleFont = homeStateResources.getTitleFont();
        homeStateTextColor = homeStateResources.getTextColor();
        homeStateSubtitleFont = homeStateResources.getSubtitleFont();
        homeStateCardBackgroundColor = homeStateResources.getCardBackgroundColor();
        homeStateBodyFont = homeStateResources.getBodyFont();
        homeStateAccentTextColor = homeStateResources.getAccentTextColor();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ShapeBindingAdaptersKt.setCardShapeStyle(this.cardView, homeStateShape);
      this.cardView.setCardBackgroundColor(homeStateCardBackgroundColor);
      // Hours alone uses the accent colour with the body font. Minutes use the title font, seconds
      // the subtitle font, and label and caption the body font, all in the normal text colour.
      this.hoursText.setTextColor(homeStateAccentTextColor);
          TextBindingAdaptersKt.setTextFont(this.hoursText, homeStateBodyFont);
      this.minutesText.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.minutesText, homeStateTitleFont);
      this.secondsText.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.secondsText, homeStateSubtitleFont);
      this.labelText.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.labelText, homeStateBodyFont);
      this.captionText.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.captionText, homeStateBodyFont);
    }
  }
}
