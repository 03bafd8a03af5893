/*
 * Styles two buttons in a FrameLayout from a ResourcesManager and a text colour. Each setter
 * stores its value, sets its own dirty bit (0x1 for the manager, 0x2 for the colour) and requests
 * a rebind. executeBindings then applies only the groups whose bits, or the full-rebind bit 0x4,
 * are set. The colour goes to the label's text, while the manager supplies the label's font and
 * shape and the background button's fill, stroke and shape.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ViewSqdGpsSportButtonBindingImpl extends ViewSqdGpsSportButtonBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID-only views, all three views (the root in slot 0 and the two buttons) are
        // found by their binding tags, and all three have their tags cleared.
        sViewsWithIds = null;
    }
    /**
     * The root FrameLayout, kept here because the base class exposes only the two buttons.
     */
    private final android.widget.FrameLayout mboundView0;

    public ViewSqdGpsSportButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSqdGpsSportButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the label button and slot 1 the background button, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.labelButton.setTag(null);
        this.backgroundButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit; it lies in both masks 0x5 and 0x6, so it
                // refreshes the colour group and the manager group alike.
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
        // Dispatches by variable ID to the typed setter; a value of the wrong type for a known ID
        // fails at the cast.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }
    @Override
    public void setTextColor(java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Bit 0x2 touches only the label's text colour, leaving the manager-driven styling
            // alone on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textColor);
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
            // Snapshot and reset under the lock, so a change made during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // resourcesManager.getShape()
        co.seldarel.squadr.common.entities.SQDShape resourcesManagerShape = null;
        // resourcesManager != null
        boolean resourcesManagerJavaLangObjectNull = false;
        // safeUnbox(textColor)
        int textColorSafeUnboxTextColor = 0;
        // resourcesManager.getSurfaceColor()
        int resourcesManagerSurfaceColor = 0;
        // textColor
        java.lang.Integer textColor = mTextColor;
        // resourcesManager.getAccentColor()
        int resourcesManagerAccentColor = 0;
        // resourcesManager
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        // resourcesManager.getButtonFont()
        int resourcesManagerButtonFont = 0;

        // 0x5 is the manager bit plus the full-rebind bit; for example, a mask of 0x2 after
        // setTextColor skips this block and every manager-driven view.
        if ((dirtyFlags & 0x5L) != 0) {


                // resourcesManager != null
                resourcesManagerJavaLangObjectNull = (resourcesManager) != (null);
                if (resourcesManagerJavaLangObjectNull) {


                    // resourcesManager.getShape()
                    resourcesManagerShape = resourcesManager.getShape();
                    // resourcesManager.getButtonFont()
                    resourcesManagerButtonFont = resourcesManager.getButtonFont();
                    // resourcesManager.getSurfaceColor()
                    resourcesManagerSurfaceColor = resourcesManager.getSurfaceColor();
                    // resourcesManager.getAccentColor()
                    resourcesManagerAccentColor = resourcesManager.getAccentColor();
                }
        }
        // safeUnbox turns a null Integer into 0, which as an ARGB colour is fully transparent, so
        // a null colour sets transparent label text.
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox(textColor)
                textColorSafeUnboxTextColor = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        // Values are computed first and applied afterwards, each group under its own mask, so a
        // pass touches only the views whose inputs changed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelButton.setTextColor(textColorSafeUnboxTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons get the same shape; with a null manager the shape passed is null and
            // the colours and font are 0.
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setButtonFont(this.labelButton, resourcesManagerButtonFont);
            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setButtonShape(this.labelButton, resourcesManagerShape);
            this.backgroundButton.setBackgroundColor(resourcesManagerSurfaceColor);
            // The accent colour becomes a single-colour ColorStateList for the stroke, while the
            // surface colour fills the background button.
            this.backgroundButton.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(resourcesManagerAccentColor));
            co.seldarel.squadr.presentation.custom.bindingAdapters.ShapeBindingAdaptersKt.setButtonShape(this.backgroundButton, resourcesManagerShape);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourcesManager
        flag 1 (0x2L): textColor
        flag 2 (0x4L): null
    flag mapping end*/
}
