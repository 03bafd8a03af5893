/*
 * Pushes the multi-line form's variables onto its single input inside a frame root. Three of the
 * setters each mark their own dirty bit and request a rebind. executeBindings then applies only
 * the groups whose bit, or the full-refresh bit 0x10, is set: starting text, then hint, then text
 * and hint colours from the resources manager. The enabled flag is only stored and announced; it
 * sets no bit, and executeBindings never reads it.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;

public class ViewFormMultiLineBindingImpl extends ViewFormMultiLineBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;

    public ViewFormMultiLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewFormMultiLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.input.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is bit 4 alone; each branch of executeBindings masks it together
                // with its own variable bit.
                mDirtyFlags = 0x10L;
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
        // Checks the ids in turn and casts the value to that variable's type, so a value of the
        // wrong type for a matched id throws ClassCastException.
        boolean variableSet = true;
        if (BR.initialText == variableId) {
            setInitialText((java.lang.String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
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
    public void setInitialText(java.lang.String InitialText) {
        this.mInitialText = InitialText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.initialText);
        super.requestRebind();
    }

    @Override
    public void setHint(java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        // No dirty bit is set and no rebind is requested, so changing this value alone schedules
        // no work.
        notifyPropertyChanged(BR.isEnabled);
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String initialText = mInitialText;
        java.lang.String hint = mHint;
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        // 0x11 is initialText or full refresh, so the text is pushed only then; rebinds caused by
        // the hint or the manager leave what the user has typed untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.input, initialText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.input.setHint(hint);
        }
        // 0x18 is manager or full refresh; with a null manager both colours keep their previous
        // values, and setting a manager later (0x8 & 0x18 = 0x8) applies them.
        if ((dirtyFlags & 0x18L) != 0 && resourcesManager != null) {
            this.input.setTextColor(resourcesManager.getTextColor());
            this.input.setHintTextColor(resourcesManager.getSecondaryTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initialText
        flag 1 (0x2L): hint
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): resourcesManager
        flag 4 (0x10L): null
    flag mapping end*/
}
