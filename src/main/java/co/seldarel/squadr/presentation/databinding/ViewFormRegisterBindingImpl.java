/*
 * Applies a form field's title, password flag and colours to a constraint layout holding a title
 * text, an edit text and an action button. Each setter records its own dirty bit before requesting
 * a rebind. executeBindings consumes the bits under a lock and runs only the branches whose
 * variable bit, or the full-refresh bit 0x8, is set. The edit text's content is never written
 * here, so what the user types survives every rebind.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;

public class ViewFormRegisterBindingImpl extends ViewFormRegisterBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The title view is not exposed by the base class; it sits at slot 1 and is written only by
     * executeBindings.
     */
    private final android.widget.TextView mboundView1;

    public ViewFormRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root, 1 the title, 2 the edit text, 3 the action button; the last two
        // go to the base constructor in button-then-field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFormRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.actionButton.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass sets the title, the
        // button's visibility and, if a manager exists, the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isPassword == variableId) {
            setIsPassword((java.lang.Boolean) variable);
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
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsPassword(java.lang.Boolean IsPassword) {
        this.mIsPassword = IsPassword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPassword);
        super.requestRebind();
    }
    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager ResourcesManager) {
        this.mResourcesManager = ResourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.String title = mTitle;
        java.lang.Boolean isPassword = mIsPassword;
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;

        // 0x9 pairs the title bit with full refresh; a null title is still written, which leaves
        // the title view empty.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // safeUnbox turns a null flag into false, so before setIsPassword is called the button is
        // hidden: on the first pass 0x8 & 0xa = 0x8 gives GONE, and a later setIsPassword(true)
        // sets 0x2 and shows it.
        if ((dirtyFlags & 0xaL) != 0) {
            // only a password field shows the button that unmasks it
            this.actionButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isPassword) ? View.VISIBLE : View.GONE);
        }
        // Title and field share the manager's text colour, while the button takes its link colour;
        // without a manager all three keep their previous colours.
        if ((dirtyFlags & 0xcL) != 0 && resourcesManager != null) {
            this.mboundView1.setTextColor(resourcesManager.getTextColor());
            this.editText.setTextColor(resourcesManager.getTextColor());
            this.actionButton.setTextColor(resourcesManager.getLinkColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isPassword
        flag 2 (0x4L): resourcesManager
        flag 3 (0x8L): null
    flag mapping end*/
}
