/*
 * Binds the solidary-mission list item to a MissionSolidaryStateViewModel and applies styling
 * only: background colours, text colours, fonts, an image shape and a tint, all read from the view
 * model's ResourcesManager. The constructor locates the views through mapBindings and hands them
 * to the superclass. It then calls invalidateAll, so the first pass styles everything.
 * setViewModel, reached directly or through setVariable, stores the model and sets a dirty bit
 * under the object's lock. executeBindings later takes and clears those bits and, if either is
 * set, reapplies every style. No text content is bound here and no observable field is watched.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.seldarel.squadr.common.entities.SQDShape;
import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.utils.ResourcesManager;
import co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Uses one dirty-flag word in which bit 0x1 means the view model was replaced and bit 0x2 means a
 * full refresh was requested; executeBindings treats both the same way.
 */
public class ItemMissionSolidaryBindingImpl extends ItemMissionSolidaryBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the layout ids of views that carry no binding expression to the fixed slots 37 to 58 of
   * the bindings array; mapBindings fills the remaining slots, 0 to 36, from the layout's own
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the index the private constructor reads for that view;
    // changing one without the other casts the wrong view.
    sViewsWithIds.put(R.id.F, 37);
    sViewsWithIds.put(R.id.v0, 38);
    sViewsWithIds.put(R.id.a0, 39);
    sViewsWithIds.put(R.id.v, 40);
    sViewsWithIds.put(R.id.w, 41);
    sViewsWithIds.put(R.id.s0, 42);
    sViewsWithIds.put(R.id.l0, 43);
    sViewsWithIds.put(R.id.m0, 44);
    sViewsWithIds.put(R.id.n0, 45);
    sViewsWithIds.put(R.id.o0, 46);
    sViewsWithIds.put(R.id.p0, 47);
    sViewsWithIds.put(R.id.q0, 48);
    sViewsWithIds.put(R.id.r0, 49);
    sViewsWithIds.put(R.id.w1, 50);
    sViewsWithIds.put(R.id.Q, 51);
    sViewsWithIds.put(R.id.G, 52);
    sViewsWithIds.put(R.id.T, 53);
    sViewsWithIds.put(R.id.j3, 54);
    sViewsWithIds.put(R.id.D, 55);
    sViewsWithIds.put(R.id.y0, 56);
    sViewsWithIds.put(R.id.x0, 57);
    sViewsWithIds.put(R.id.E, 58);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills a 59-slot array (slots 0 to 58), which the private
   * constructor unpacks.
   */
  public ItemMissionSolidaryBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                        @NonNull final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
  }

  /**
   * Unpacks the array by fixed slot numbers into the superclass fields, so the order of the casts
   * must follow the superclass constructor's parameter order and the slot numbers in
   * sViewsWithIds.
   */
  private ItemMissionSolidaryBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                         @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[40], (ConstraintLayout) bindings[41],
        (ConstraintLayout) bindings[55], (LinearLayout) bindings[58],
        (ConstraintLayout) bindings[37], (LinearLayout) bindings[52], (LinearLayout) bindings[51],
        (ConstraintLayout) bindings[53], (View) bindings[11], (View) bindings[19],
        (View) bindings[23], (View) bindings[27], (View) bindings[33], (View) bindings[36],
        (View) bindings[9], (ExpandableLayout) bindings[39], (ImageView) bindings[43],
        (ImageView) bindings[44], (ImageView) bindings[45], (ImageView) bindings[46],
        (ImageView) bindings[47], (ImageView) bindings[48], (ImageView) bindings[49],
        (ImageView) bindings[42], (ImageView) bindings[38], (ShapeableImageView) bindings[4],
        (ImageView) bindings[57], (ShapeableImageView) bindings[13], (ImageView) bindings[28],
        (ShapeableImageView) bindings[14], (ShapeableImageView) bindings[15],
        (ImageView) bindings[56], (LottieAnimationView) bindings[50],
        (RecyclerView) bindings[54], (TextView) bindings[24], (TextView) bindings[25],
        (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[29],
        (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32],
        (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[18],
        (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22],
        (TextView) bindings[35], (TextView) bindings[34], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[8],
        (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[10]);
    // Clears the tags of the views that mapBindings found by tag, once the bindings array no
    // longer needs them; the views found by id are left untouched.
    this.dividerEnd.setTag(null);
    this.middleBar.setTag(null);
    this.bottomBar.setTag(null);
    this.headerBar.setTag(null);
    this.footerBar.setTag(null);
    this.warningBar.setTag(null);
    this.progressBar.setTag(null);
    this.avatarCard.setTag(null);
    this.imageContributionMe.setTag(null);
    this.imageContributionPercentage.setTag(null);
    this.imageContributionTeam.setTag(null);
    this.imageContributionTotal.setTag(null);
    // Slot 0 is the layout's root LinearLayout, kept privately because only its background is
    // bound.
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.textContributionDistanceMe.setTag(null);
    this.textContributionDistanceTeam.setTag(null);
    this.textContributionDistanceTotal.setTag(null);
    this.durationText.setTag(null);
    this.textContributionPercentageMe.setTag(null);
    this.textContributionPercentageTeam.setTag(null);
    this.textContributionPercentageTotal.setTag(null);
    this.textContributionRefreshTime.setTag(null);
    this.rewardText.setTag(null);
    this.descriptionText.setTag(null);
    this.nameText.setTag(null);
    this.textContributionUserCountMe.setTag(null);
    this.textContributionUserCountTeam.setTag(null);
    this.textContributionUserCountTotal.setTag(null);
    this.textDescription.setTag(null);
    this.textFinishMessage.setTag(null);
    this.textFinishTitle.setTag(null);
    this.extraText5.setTag(null);
    this.extraText6.setTag(null);
    this.extraText7.setTag(null);
    this.textMarquee.setTag(null);
    this.textRemainingTime.setTag(null);
    this.textSubtitle.setTag(null);
    this.textTitle.setTag(null);
    // Registers this binding on the root view; invalidateAll then sets bit 0x2, so the first
    // executeBindings applies all styling.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Walks down the hierarchy, pulling the variables first - then rendering.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags in one locked step, so a setViewModel that arrives while the
    // views are being updated sets fresh bits and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so the whole pass works with a single model even if setViewModel runs
    // meanwhile.
    final MissionSolidaryStateViewModel viewModel = this.viewModel;
    // Either bit 0x1 (new view model) or bit 0x2 (invalidateAll) leads to a full restyle. For
    // example, right after construction the flags are 2, and 2 & 3 = 2, so the block below runs.
    boolean dirtyExtra = (dirtyFlags & 3) != 0;
    // With no view model or no ResourcesManager, every colour and font below falls back to 0 and
    // the shape to null, and those defaults are still applied; colour 0 becomes a fully
    // transparent drawable.
    ResourcesManager resourcesManager = dirtyExtra && viewModel != null ?
        viewModel.getResourcesManager() : null;
    SQDShape applicationData__SHAPE = dirtyExtra && resourcesManager != null ?
        resourcesManager.getShape() : null;
    // Each getter is called again on every dirty pass, so any change in the ResourcesManager's
    // values is picked up by the next setViewModel or invalidateAll.
    int colorPrimaryBackground__TO__applicationData_BACKGROUND_PRIMARY = dirtyExtra && resourcesManager != null ? resourcesManager.getPrimaryBackgroundColor() : 0;
    int applicationTextFontSmallRegular__applicationData_small = dirtyExtra && resourcesManager != null ? resourcesManager.getSmallRegularFont() : 0;
    int applicationTextFontSmallBold__applicationData_small = dirtyExtra && resourcesManager != null ? resourcesManager.getSmallBoldFont() : 0;
    int colorAccent__applicationData_ACCENT = dirtyExtra && resourcesManager != null ? resourcesManager.getAccentColor() : 0;
    int colorCardBackground = dirtyExtra && resourcesManager != null ? resourcesManager.getCardBackgroundColor() : 0;
    int colorTextPrimary = dirtyExtra && resourcesManager != null ? resourcesManager.getPrimaryTextColor() : 0;
    int applicationTextFontBody = dirtyExtra && resourcesManager != null ? resourcesManager.getBodyFont() : 0;
    int applicationTextFontSmallLight__applicationData_tiny = dirtyExtra && resourcesManager != null ? resourcesManager.getSmallLightFont() : 0;
    int applicationTextFontSmallBold__applicationData_titleSmall = dirtyExtra && resourcesManager != null ? resourcesManager.getTitleSmallFont() : 0;
    int colorTextSecondary__TO__applicationData_TEXT_SECONDARY = dirtyExtra && resourcesManager != null ? resourcesManager.getSecondaryTextColor() : 0;
    int colorBackgroundSecondary = dirtyExtra && resourcesManager != null ? resourcesManager.getSecondaryBackgroundColor() : 0;
    // A pass with neither bit set, such as one run when nothing is pending, changes no view.
    if (dirtyExtra) {
      // dividerEnd and the header, middle, bottom, footer and progress bars take the primary
      // background; warningBar takes the secondary background, and avatarCard takes the accent
      // colour.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerEnd,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimaryBackground__TO__applicationData_BACKGROUND_PRIMARY));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.middleBar,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimaryBackground__TO__applicationData_BACKGROUND_PRIMARY));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomBar,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimaryBackground__TO__applicationData_BACKGROUND_PRIMARY));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerBar,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimaryBackground__TO__applicationData_BACKGROUND_PRIMARY));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerBar,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimaryBackground__TO__applicationData_BACKGROUND_PRIMARY));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.warningBar,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorBackgroundSecondary));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.progressBar,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorPrimaryBackground__TO__applicationData_BACKGROUND_PRIMARY));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.avatarCard,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorAccent__applicationData_ACCENT));
      // The avatar card and the contribution images of me, team and total all get the same shape from ResourcesManager,
      // each with 0.0F.
      co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setImageShape(this.avatarCard, applicationData__SHAPE, 0.0F);
      co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setImageShape(this.imageContributionMe, applicationData__SHAPE, 0.0F);
      // imageContributionPercentage is tinted with the primary text color rather than given a background.
      co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.tintSrcIn(this.imageContributionPercentage, colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setImageShape(this.imageContributionTeam, applicationData__SHAPE, 0.0F);
      co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setImageShape(this.imageContributionTotal, applicationData__SHAPE, 0.0F);
      // The item root's background comes from the card background colour, separate from the
      // primary background used by the bars.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0,
          androidx.databinding.adapters.Converters.convertColorToDrawable(colorCardBackground));
      // Most texts use the primary text color. descriptionText, textFinishMessage, extraText6,
      // textSubtitle and textTitle use the accent color, and textFinishTitle uses the secondary text
      // color.
      this.textContributionDistanceMe.setTextColor(colorTextPrimary);
      // The distance, percentage and user-count texts for me, team and total all share the small
      // regular font.
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionDistanceMe, applicationTextFontSmallRegular__applicationData_small);
      this.textContributionDistanceTeam.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionDistanceTeam, applicationTextFontSmallRegular__applicationData_small);
      this.textContributionDistanceTotal.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionDistanceTotal, applicationTextFontSmallRegular__applicationData_small);
      this.durationText.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.durationText, applicationTextFontSmallBold__applicationData_small);
      this.textContributionPercentageMe.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionPercentageMe, applicationTextFontSmallRegular__applicationData_small);
      this.textContributionPercentageTeam.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionPercentageTeam, applicationTextFontSmallRegular__applicationData_small);
      this.textContributionPercentageTotal.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionPercentageTotal, applicationTextFontSmallRegular__applicationData_small);
      this.textContributionRefreshTime.setTextColor(colorTextPrimary);
      // textContributionRefreshTime, textDescription and extraText7 use the small light font,
      // while durationText, rewardText and nameText use the small bold one.
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionRefreshTime, applicationTextFontSmallLight__applicationData_tiny);
      this.rewardText.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.rewardText, applicationTextFontSmallBold__applicationData_small);
      this.descriptionText.setTextColor(colorAccent__applicationData_ACCENT);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.descriptionText, applicationTextFontSmallRegular__applicationData_small);
      this.nameText.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.nameText, applicationTextFontSmallBold__applicationData_small);
      this.textContributionUserCountMe.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionUserCountMe, applicationTextFontSmallRegular__applicationData_small);
      this.textContributionUserCountTeam.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionUserCountTeam, applicationTextFontSmallRegular__applicationData_small);
      this.textContributionUserCountTotal.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textContributionUserCountTotal, applicationTextFontSmallRegular__applicationData_small);
      this.textDescription.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textDescription, applicationTextFontSmallLight__applicationData_tiny);
      this.textFinishMessage.setTextColor(colorAccent__applicationData_ACCENT);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textFinishMessage, applicationTextFontSmallRegular__applicationData_small);
      this.textFinishTitle.setTextColor(colorTextSecondary__TO__applicationData_TEXT_SECONDARY);
      // textFinishTitle, extraText6, textRemainingTime and textSubtitle take the title-small font,
      // and extraText5 alone takes the body font.
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textFinishTitle, applicationTextFontSmallBold__applicationData_titleSmall);
      this.extraText5.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.extraText5, applicationTextFontBody);
      this.extraText6.setTextColor(colorAccent__applicationData_ACCENT);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.extraText6, applicationTextFontSmallBold__applicationData_titleSmall);
      this.extraText7.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.extraText7, applicationTextFontSmallLight__applicationData_tiny);
      // textMarquee receives a font but no text colour, so its colour comes from the layout.
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textMarquee, applicationTextFontSmallRegular__applicationData_small);
      this.textRemainingTime.setTextColor(colorTextPrimary);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textRemainingTime, applicationTextFontSmallBold__applicationData_titleSmall);
      this.textSubtitle.setTextColor(colorAccent__applicationData_ACCENT);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textSubtitle, applicationTextFontSmallBold__applicationData_titleSmall);
      this.textTitle.setTextColor(colorAccent__applicationData_ACCENT);
      co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.textTitle, applicationTextFontSmallRegular__applicationData_small);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x2 alone already makes executeBindings restyle
      // everything.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, which is the case between a setViewModel or invalidateAll
      // and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted, and any other id returns false without changing
    // anything. A value of the wrong type throws ClassCastException at the cast, while null passes
    // through.
    if (BR.viewModel == variableId) {
      setViewModel((MissionSolidaryStateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final MissionSolidaryStateViewModel viewModel) {
    // Writes the field before setting the flag, so the pass scheduled below reads the new model.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that viewModel changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The superclass was given zero local fields, so no observable is registered and there is no
    // field change to handle.
    return false;
  }

}
