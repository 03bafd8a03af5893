/*
 * Keeps a step view's colours and fonts in line with a ResourcesManager. setResourcesManager
 * stores the manager, sets a dirty bit and asks for a rebind. executeBindings later reads the
 * background colour, the progress colour and two text fonts and pushes them into the root layout,
 * the circular progress indicator and two text views. The dirty mask is read and written only
 * under the instance lock, and the constructor's invalidateAll makes the first pass refresh
 * everything.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class ViewMissionSolidaryStepBindingImpl extends ViewMissionSolidaryStepBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Only one view is located by its ID rather than by a
        // binding tag, and it goes to slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.N0, 4);
    }

    public ViewMissionSolidaryStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a 5-slot array, one slot per
        // bound or ID-located view, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMissionSolidaryStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags that mapBindings used to find slots 0 to 3; the image view in
        // slot 4 was found by ID and is left untouched.
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with just the full-rebind bit 0x2; since
                // executeBindings tests 0x3, this alone refreshes every view even before any
                // manager is set.
                mDirtyFlags = 0x2L;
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
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else {
            // Any other variable ID is rejected, so the caller learns this layout does not use it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            // Bit 0x1 marks the manager as changed; the views are updated later in
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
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
            // Taking and zeroing the mask in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // resourcesManager != null
        boolean resourcesManagerJavaLangObjectNull = false;
        // resourcesManager
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        // resourcesManager.getTextFontPrimary()
        int resourcesManagerPrimaryFont = 0;
        // resourcesManager.getProgressColor()
        int resourcesManagerProgressColor = 0;
        // resourcesManager.getBackgroundColor()
        int resourcesManagerBackgroundColor = 0;
        // resourcesManager.getTextFontSecondary()
        int resourcesManagerSecondaryFont = 0;

        // For example, a mask of 0x1 after setResourcesManager gives 0x1 & 0x3 = 0x1, so the
        // values are read; if the manager is null, all four stay 0.
        if ((dirtyFlags & 0x3L) != 0) {


                // resourcesManager != null
                resourcesManagerJavaLangObjectNull = (resourcesManager) != (null);
                if (resourcesManagerJavaLangObjectNull) {


                    // resourcesManager.getTextFontPrimary()
                    resourcesManagerPrimaryFont = resourcesManager.getTextFontPrimary();
                    // resourcesManager.getProgressColor()
                    resourcesManagerProgressColor = resourcesManager.getProgressColor();
                    // resourcesManager.getBackgroundColor()
                    resourcesManagerBackgroundColor = resourcesManager.getBackgroundColor();
                    // resourcesManager.getTextFontSecondary()
                    resourcesManagerSecondaryFont = resourcesManager.getTextFontSecondary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background colour is wrapped as a drawable, and the single progress colour is
            // used for both the dot colour and the progress colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(resourcesManagerBackgroundColor));
            this.progressIndicator.setDotColor(resourcesManagerProgressColor);
            this.progressIndicator.setProgressColor(resourcesManagerProgressColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.secondTextView, resourcesManagerSecondaryFont);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextFont(this.thirdTextView, resourcesManagerPrimaryFont);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesManager
        flag 1 (0x2L): null
    flag mapping end*/
}
