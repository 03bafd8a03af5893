/*
 * Concrete image carousel binding with two independent inputs: an image URL and a home state. Each
 * setter sets its own dirty bit, and invalidateAll sets a third bit that stands for both.
 * executeBindings takes a snapshot of the mask and uses two combined masks to decide separately
 * whether to reload the image and whether to restyle the card and texts. So a URL change does not
 * restyle the card, and a state change does not reload the image.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.common.entities.SQDShape;
import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.utils.ResourcesManager;
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

import com.google.android.material.card.MaterialCardView;

public class ItemHomeCarouselImageBindingImpl extends ItemHomeCarouselImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView cardView;

  // 0x1: image url changed, 0x2: home state changed, 0x4: everything invalidated
  private long mDirtyFlags = -1;

  public ItemHomeCarouselImageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: card 0, image 1 and four text views in slots 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHomeCarouselImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text fields map to slots out of order: text1 is slot 5, text2 slot 2, text3 slot 4 and
    // text4 slot 3.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);

    // The image carries a binding tag here because its URL is bound, so that tag is cleared with
    // the others.
    this.image.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.text1.setTag(null);
    this.text2.setTag(null);
    this.text3.setTag(null);
    this.text4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The full-invalidation bit 0x4 is included in both executeBindings masks, so it alone
      // triggers both the image load and the restyle.
      mDirtyFlags = 0x4L;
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
    // The image URL and the viewModel are checked in turn; any other id returns false and changes
    // nothing.
    if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setHomeState((HomeStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized (this) {
      // Only the URL bit is set, so the next pass reloads the image but leaves card and text
      // styling alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }
  @Override
  public void setHomeState(HomeStateViewModel HomeState) {
    this.mHomeState = HomeState;
    synchronized (this) {
      // Only the state bit is set, so the next pass restyles the card and texts without reloading
      // the image.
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
    long dirtyFlags = 0;
    // The mask is copied and zeroed atomically, so bits set by a setter while this pass runs are
    // kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrl = mImageUrl;
    HomeStateViewModel homeState = mHomeState;
    ResourcesManager homeStateResources = null;
    SQDShape homeStateShape = null;
    int homeStateCardBackgroundColor = 0;
    int homeStateTextColor = 0;
    int homeStateTitleFont = 0;
    int homeStateSubtitleFont = 0;
    int homeStateBodyFont = 0;

    // 0x6 is the state bit plus the invalidation bit. For example, after setImageUrl only, dirty
    // is 0x1 and 0x1 & 0x6 = 0, so the resources are not read.
    if ((dirtyFlags & 0x6L) != 0) {
      if (homeState != null) {
        homeStateResources = homeState.getResourcesManager();
      }
      if (homeStateResources != null) {
        homeStateShape = homeStateResources.getShape();
        homeStateTitleFont = homeStateResources.getTitleFont();
        homeStateTextColor = homeStateResources.getTextColor();
        homeStateSubtitleFont = homeStateResources.getSubtitleFont();
        homeStateCardBackgroundColor = homeStateResources.getCardBackgroundColor();
        homeStateBodyFont = homeStateResources.getBodyFont();
      }
    }
    // 0x5 is the URL bit plus the invalidation bit. For example, dirty 0x2 from a state change
    // gives 0x2 & 0x5 = 0, so no image load happens.
    if ((dirtyFlags & 0x5L) != 0) {
      // The URL is passed through unchanged, and the adapter's four remaining parameters are
      // always given null here.
      ImageBindingAdaptersKt.loadImageUrl(this.image, imageUrl, null, null, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ShapeBindingAdaptersKt.setCardShapeStyle(this.cardView, homeStateShape);
      this.cardView.setCardBackgroundColor(homeStateCardBackgroundColor);
      this.text1.setTextColor(homeStateTextColor);
          // text1 uses the title font, text2 the subtitle font, and text3 and text4 the body font;
          // all share the single text colour.
          TextBindingAdaptersKt.setTextFont(this.text1, homeStateTitleFont);
      this.text2.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.text2, homeStateSubtitleFont);
      this.text3.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.text3, homeStateBodyFont);
      this.text4.setTextColor(homeStateTextColor);
          TextBindingAdaptersKt.setTextFont(this.text4, homeStateBodyFont);
    }
  }
}
