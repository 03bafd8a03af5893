/*
 * Drives a top bar with up to three level icons and a title from seven inputs. Each setter stores
 * its value, sets one low dirty bit and requests a rebind. executeBindings copies and clears the
 * mask, then computes each group: icon images and tints from the selection flags, icon visibility
 * from the level, and title text, visibility, colour and font. While computing, it ORs extra bits
 * from 0x100 upward into its local mask to record each selection outcome. It later uses those bits
 * to fetch only the accent colour, only the surface colour, or both.
 */
package co.seldarel.squadr.presentation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

public class ViewSqrtopbarBindingImpl extends ViewSqrtopbarBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two frames, the fourth and fifth icons and the container are found by ID into slots
        // 5 to 9; they receive no bound values and are not among the views whose tags are cleared.
        sViewsWithIds.put(R.id.i, 5);
        sViewsWithIds.put(R.id.t0, 6);
        sViewsWithIds.put(R.id.j, 7);
        sViewsWithIds.put(R.id.u0, 8);
        sViewsWithIds.put(R.id.x, 9);
    }

    public ViewSqrtopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewSqrtopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 hold the root, the title and the third, second and first icons, in that
        // order; these are the views found through binding tags.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is part of every group mask in executeBindings,
                // from 0x81 to 0xc0, so after this call each group is recomputed and applied.
                mDirtyFlags = 0x80L;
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
        // Dispatches by variable ID to the matching setter; unknown IDs return false, and a
        // wrongly typed value fails at the cast.
        if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (BR.level == variableId) {
            setLevel((java.lang.Integer) variable);
        }
        else if (BR.firstSelected == variableId) {
            setFirstSelected((java.lang.Boolean) variable);
        }
        else if (BR.secondSelected == variableId) {
            setSecondSelected((java.lang.Boolean) variable);
        }
        else if (BR.thirdSelected == variableId) {
            setThirdSelected((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextColor(java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Bit 0x40 feeds only the title's text colour.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setLevel(java.lang.Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            // Bit 0x8 feeds only the three icons' visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }
    @Override
    public void setFirstSelected(java.lang.Boolean FirstSelected) {
        this.mFirstSelected = FirstSelected;
        synchronized(this) {
            // Bit 0x1 affects the first icon's image and, together with the manager bit 0x2, its
            // tint (mask 0x83).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstSelected);
        super.requestRebind();
    }
    @Override
    public void setSecondSelected(java.lang.Boolean SecondSelected) {
        this.mSecondSelected = SecondSelected;
        synchronized(this) {
            // Bit 0x4 affects the second icon's image (mask 0x84) and tint (mask 0x86).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondSelected);
        super.requestRebind();
    }
    @Override
    public void setThirdSelected(java.lang.Boolean ThirdSelected) {
        this.mThirdSelected = ThirdSelected;
        synchronized(this) {
            // Bit 0x10 affects the third icon's image (0x90) and tint (0x92).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.thirdSelected);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 drives the title's text and visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            // Bit 0x2 reaches every manager-driven value: the title font and all three icon tints,
            // but not the icon images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resourcesManager);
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
            // This is a working copy: the branches below add bits to dirtyFlags only, never to
            // mDirtyFlags, so those extra bits vanish after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All inputs are read into locals once, so every group below works from the same values
        // even if a setter runs during the pass.
        Boolean firstSelected = mFirstSelected;
        ResourcesManager resourcesManager = mResourcesManager;
        Boolean secondSelected = mSecondSelected;
        Integer level = mLevel;
        Boolean thirdSelected = mThirdSelected;
        String title = mTitle;
        Integer textColor = mTextColor;

        // safeUnbox(firstSelected)
        boolean firstSelectedSafeUnbox;
        // safeUnbox(firstSelected) ? R.drawable.i : R.drawable.h
        Drawable firstIconDrawable;
        // The flag is unboxed when either the image (0x81) or the tint (0x83) must be redone; a
        // null firstSelected counts as unselected.
        if ((dirtyFlags & 0x83L) != 0) {
            firstSelectedSafeUnbox = ViewDataBinding.safeUnbox(firstSelected);
            if ((dirtyFlags & 0x81L) != 0) {
                dirtyFlags |= firstSelectedSafeUnbox ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x83L) != 0) {
                // Records the tint choice: 0x8000000 if selected or 0x4000000 if not. These two
                // bits are what the colour fetch below tests.
                dirtyFlags |= firstSelectedSafeUnbox ? 0x8000000L : 0x4000000L;
            }
            // The drawable is loaded only when the image bit or the full-rebind bit is set; a
            // tint-only pass, such as a mask of 0x2, leaves it null and also skips applying it.
            firstIconDrawable = (dirtyFlags & 0x81L) != 0
                    ? AppCompatResources.getDrawable(this.firstIcon.getContext(), firstSelectedSafeUnbox ? R.drawable.i : R.drawable.h) : null;
        } else {
            firstIconDrawable = null;
            firstSelectedSafeUnbox = false;
        }
        // resourcesManager.getTitleFont()
        int resourcesManagerTitleFont = (dirtyFlags & 0x82L) != 0 && resourcesManager != null ? resourcesManager.getTitleFont() : 0;

        // safeUnbox(secondSelected)
        boolean secondSelectedSafeUnbox;
        // safeUnbox(secondSelected) ? R.drawable.i : R.drawable.h
        Drawable secondIconDrawable;
        // Same pattern as the first icon, except that the tint bits (0x20000, 0x10000) are set
        // under mask 0x86 and the image bits under 0x84.
        if ((dirtyFlags & 0x86L) != 0) {
            secondSelectedSafeUnbox = ViewDataBinding.safeUnbox(secondSelected);
            if ((dirtyFlags & 0x86L) != 0) {
                dirtyFlags |= secondSelectedSafeUnbox ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= secondSelectedSafeUnbox ? 0x200000L : 0x100000L;
            }
            secondIconDrawable = (dirtyFlags & 0x84L) != 0
                    ? AppCompatResources.getDrawable(this.secondIcon.getContext(), secondSelectedSafeUnbox ? R.drawable.i : R.drawable.h) : null;
        } else {
            secondIconDrawable = null;
            secondSelectedSafeUnbox = false;
        }

        int firstIconVisibility;
        int secondIconVisibility;
        int thirdIconVisibility;
        // Example: level 2 makes the first and second icons VISIBLE and the third INVISIBLE; a
        // null level unboxes to 0 and hides all three.
        if ((dirtyFlags & 0x88L) != 0) {
            // safeUnbox(level)
            int levelSafeUnbox = ViewDataBinding.safeUnbox(level);
            boolean levelGreaterOne = levelSafeUnbox > 1;
            boolean levelGreaterTwo = levelSafeUnbox > 2;
            boolean levelGreaterZero = levelSafeUnbox > 0;
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= levelGreaterOne ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= levelGreaterTwo ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= levelGreaterZero ? 0x800L : 0x400L;
            }
            // one icon per level, hidden without taking out its space
            secondIconVisibility = levelGreaterOne ? View.VISIBLE : View.INVISIBLE;
            thirdIconVisibility = levelGreaterTwo ? View.VISIBLE : View.INVISIBLE;
            firstIconVisibility = levelGreaterZero ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These zeros are never applied, since the visibility setters run under the same 0x88
            // mask.
            thirdIconVisibility = 0;
            firstIconVisibility = 0;
            secondIconVisibility = 0;
        }

        // safeUnbox(thirdSelected)
        boolean thirdSelectedSafeUnbox;
        // safeUnbox(thirdSelected) ? R.drawable.i : R.drawable.h
        Drawable thirdIconDrawable;
        // The third icon follows the same pattern: 0x200 or 0x100 records the tint choice under
        // mask 0x92, and the image is loaded under 0x90.
        if ((dirtyFlags & 0x92L) != 0) {
            thirdSelectedSafeUnbox = ViewDataBinding.safeUnbox(thirdSelected);
            if ((dirtyFlags & 0x92L) != 0) {
                dirtyFlags |= thirdSelectedSafeUnbox ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= thirdSelectedSafeUnbox ? 0x2000000L : 0x1000000L;
            }
            thirdIconDrawable = (dirtyFlags & 0x90L) != 0
                    ? AppCompatResources.getDrawable(this.thirdIcon.getContext(), thirdSelectedSafeUnbox ? R.drawable.i : R.drawable.h) : null;
        } else {
            thirdIconDrawable = null;
            thirdSelectedSafeUnbox = false;
        }

        int titleViewVisibility;
        if ((dirtyFlags & 0xa0L) != 0) {
            // null != title
            boolean titleNonNull = title != null;
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= titleNonNull ? 0x800000L : 0x400000L;
            }
            // A null title hides the view but keeps its space, while an empty string still counts
            // as present.
            titleViewVisibility = titleNonNull ? View.VISIBLE : View.INVISIBLE;
        } else {
            titleViewVisibility = 0;
        }

        // safeUnbox(textColor)
        int textColorSafeUnbox = (dirtyFlags & 0xc0L) != 0 ? ViewDataBinding.safeUnbox(textColor) : 0;

        // resourcesManager.getAccentColor(), tint of a selected icon
        int resourcesManagerAccentColor;
        // resourcesManager.getSurfaceColor(), tint of an unselected icon
        int resourcesManagerSurfaceColor;
        // 0xc030300 combines the six tint-choice bits, so the colours are fetched only if some
        // icon's tint is being recomputed.
        if ((dirtyFlags & 0xc030300L) != 0) {
            // The accent colour is fetched only if some retinted icon is selected (0x8000000,
            // 0x20000, 0x200), and the surface colour only if some is unselected; with a null
            // manager both stay 0.
            if ((dirtyFlags & 0x8020200L) != 0 && resourcesManager != null) {
                resourcesManagerAccentColor = resourcesManager.getAccentColor();
            } else {
                resourcesManagerAccentColor = 0;
            }
            if ((dirtyFlags & 0x4010100L) != 0 && resourcesManager != null) {
                resourcesManagerSurfaceColor = resourcesManager.getSurfaceColor();
            } else {
                resourcesManagerSurfaceColor = 0;
            }
        } else {
            resourcesManagerSurfaceColor = 0;
            resourcesManagerAccentColor = 0;
        }
        int thirdIconTint = (dirtyFlags & 0x92L) != 0 ? (thirdSelectedSafeUnbox ? resourcesManagerAccentColor : resourcesManagerSurfaceColor) : 0;
        int secondIconTint = (dirtyFlags & 0x86L) != 0 ? (secondSelectedSafeUnbox ? resourcesManagerAccentColor : resourcesManagerSurfaceColor) : 0;
        // Example: mask 0x1 with firstSelected true and the manager set adds bit 0x8000000, so
        // only the accent colour is fetched and becomes firstIconTint. The other two tints compute
        // as 0 but are not applied, because neither 0x92 nor 0x86 matches the mask.
        int firstIconTint = (dirtyFlags & 0x83L) != 0 ? (firstSelectedSafeUnbox ? resourcesManagerAccentColor : resourcesManagerSurfaceColor) : 0;

        // Applying runs group by group under the same masks used above, so only views whose inputs
        // changed are touched; the first icon's image is set before its tint.
        if ((dirtyFlags & 0x81L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, firstIconDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.firstIcon.setVisibility(firstIconVisibility);
            this.secondIcon.setVisibility(secondIconVisibility);
            this.thirdIcon.setVisibility(thirdIconVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            ImageBindingAdaptersKt.tintMultiply(this.firstIcon, firstIconTint);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.secondIcon, secondIconDrawable);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            ImageBindingAdaptersKt.tintMultiply(this.secondIcon, secondIconTint);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.thirdIcon, thirdIconDrawable);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            ImageBindingAdaptersKt.tintMultiply(this.thirdIcon, thirdIconTint);
        }
        // Text and visibility change together because both derive only from title.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleView.setTextColor(textColorSafeUnbox);
        }
        // With a null manager the font passed is 0.
        if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdaptersKt.setTextFont(this.titleView, resourcesManagerTitleFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstSelected
        flag 1 (0x2L): resourcesManager
        flag 2 (0x4L): secondSelected
        flag 3 (0x8L): level
        flag 4 (0x10L): thirdSelected
        flag 5 (0x20L): title
        flag 6 (0x40L): textColor
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(thirdSelected)?resourcesManager.getAccentColor():resourcesManager.getSurfaceColor()
        flag 9 (0x200L): safeUnbox(thirdSelected)?resourcesManager.getAccentColor():resourcesManager.getSurfaceColor()
        flag 10 (0x400L): safeUnbox(level)>0
        flag 11 (0x800L): safeUnbox(level)>0
        flag 12 (0x1000L): safeUnbox(level)>1
        flag 13 (0x2000L): safeUnbox(level)>1
        flag 14 (0x4000L): safeUnbox(level)>2
        flag 15 (0x8000L): safeUnbox(level)>2
        flag 16 (0x10000L): safeUnbox(secondSelected)?resourcesManager.getAccentColor():resourcesManager.getSurfaceColor()
        flag 17 (0x20000L): safeUnbox(secondSelected)?resourcesManager.getAccentColor():resourcesManager.getSurfaceColor()
        flag 18 (0x40000L): safeUnbox(firstSelected)?R.drawable.i:R.drawable.h
        flag 19 (0x80000L): safeUnbox(firstSelected)?R.drawable.i:R.drawable.h
        flag 20 (0x100000L): safeUnbox(secondSelected)?R.drawable.i:R.drawable.h
        flag 21 (0x200000L): safeUnbox(secondSelected)?R.drawable.i:R.drawable.h
        flag 22 (0x400000L): title!=null
        flag 23 (0x800000L): title!=null
        flag 24 (0x1000000L): safeUnbox(thirdSelected)?R.drawable.i:R.drawable.h
        flag 25 (0x2000000L): safeUnbox(thirdSelected)?R.drawable.i:R.drawable.h
        flag 26 (0x4000000L): safeUnbox(firstSelected)?resourcesManager.getAccentColor():resourcesManager.getSurfaceColor()
        flag 27 (0x8000000L): safeUnbox(firstSelected)?resourcesManager.getAccentColor():resourcesManager.getSurfaceColor()
    flag mapping end*/
}
