/*
 * Wires the popup_sqr views to an SQRPopupStateViewModel and two button themes, using a bit mask
 * of dirty flags. Each setter ORs its own bit into the mask and requests a rebind. executeBindings
 * then snapshots the mask and reapplies only the views that depend on the changed inputs: the text
 * fonts and colour from the view model's ResourcesManager, a theme on each button pair, and the
 * click listeners on a full rebind. Last, it runs the included form's bindings. Clicks from the
 * four buttons arrive through listener objects tagged 1 to 4 and are dispatched in
 * _internalCallbackOnClick.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;
import co.seldarel.squadr.presentation.custom.button.SQDButtonKt;
import co.seldarel.squadr.presentation.custom.button.SQDButtonTheme;
import co.seldarel.squadr.presentation.utils.ResourcesManager;
import co.seldarel.squadr.presentation.viewmodelstate.popup.SQRPopupStateViewModel;

/**
 * Buttons 1 and 3 call the view model's onButton1Click, buttons 2 and 4 its onButton2Click. The
 * texts take the manager's fonts and text colour.
 */
public class PopupSqrBindingImpl extends PopupSqrBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: 0 is the root, 1 is content, 2 the title, 3 the body text, 4 to 7
        // are buttons 1 to 4, 8 is the included form and 9 is the Google button.
        sIncludes = new IncludedLayouts(10);
        // The form is a direct child of the content layout (slot 1).
        sIncludes.setIncludes(1,
            new String[] {"view_form_multi_line"},
            new int[] {8},
            new int[] {R.layout.view_form_multi_line});
        sViewsWithIds = new SparseIntArray();
        // The Google button is found by its R.id and placed in slot 9. This binding never gives it
        // a theme or a listener.
        sViewsWithIds.put(R.id.popup_button_google, 9);
    }
    /**
     * The root ConstraintLayout. It is kept only so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener carries its source id (1 to 4) and forwards clicks to _internalCallbackOnClick
     * with that id.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public PopupSqrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupSqrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed field: the form binding, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ViewFormMultiLineBinding) bindings[8]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[4]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[5]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[6]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[7]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[9]
            );
        this.content.setTag(null);
        this.textTitle.setTag(null);
        this.textContent.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listeners need a reference to this binding, so they can only be built once super has
        // run.
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 2);
        mCallback3 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 3);
        mCallback4 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with 0x10, the full-rebind bit. Every test in
                // executeBindings includes that bit (0x10, 0x12, 0x14, 0x18), so the next pass
                // rebinds every view.
                mDirtyFlags = 0x10L;
        }
        // The form is invalidated as well, so executeBindingsOn(form) rebuilds its views rather
        // than finding nothing to do.
        form.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending when either this binding or the included form still has dirty flags.
        return form.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids are matched in turn. An object of the wrong type for the matched id throws
        // ClassCastException, and an unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SQRPopupStateViewModel) variable);
        }
        else if (BR.button1Theme == variableId) {
            setButton1Theme((SQDButtonTheme) variable);
        }
        else if (BR.button2Theme == variableId) {
            setButton2Theme((SQDButtonTheme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SQRPopupStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) marks the views that depend on the view model: the fonts and text colour
            // of the title and body.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setButton1Theme(SQDButtonTheme Button1Theme) {
        this.mButton1Theme = Button1Theme;
        synchronized(this) {
            // Bit 2 (0x4) selects only the branch that themes buttons 1 and 3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.button1Theme);
        super.requestRebind();
    }
    @Override
    public void setButton2Theme(SQDButtonTheme Button2Theme) {
        this.mButton2Theme = Button2Theme;
        synchronized(this) {
            // Bit 3 (0x8) selects only the branch that themes buttons 2 and 4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.button2Theme);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included form is given the same lifecycle owner, so its observations follow the
        // popup's lifecycle.
        form.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the form binding passed to the constructor.
                return onChangeForm((ViewFormMultiLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForm(ViewFormMultiLineBinding Form, int fieldId) {
        // Only a whole-form change sets bit 0 and returns true. Any other field id returns false,
        // so no rebind is scheduled for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so setters that run during this
            // pass schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so one pass works from a single set of values.
        SQRPopupStateViewModel viewModel = mViewModel;
        SQDButtonTheme button1Theme = mButton1Theme;
        SQDButtonTheme button2Theme = mButton2Theme;
        // viewModel.resourcesManager.getTitleFont(), getBodyFont(), getTextColor()
        int titleFont = 0;
        // These zeros remain when there is no view model or manager. A colour int of 0 is fully
        // transparent.
        int bodyFont = 0;
        int textColor = 0;

        // Example: after setViewModel alone the mask is 0x2. 0x2 & 0x12 is nonzero, so the fonts
        // and colour are read, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so both theme blocks are
        // skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            ResourcesManager resourcesManager = viewModel != null ? viewModel.getResourcesManager() : null;
            if (resourcesManager != null) {
                titleFont = resourcesManager.getTitleFont();
                bodyFont = resourcesManager.getBodyFont();
                textColor = resourcesManager.getTextColor();
            }
        }
        // Listeners are attached only on a full rebind. They read mViewModel when clicked, so
        // replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button1.setOnClickListener(mCallback1);
            this.button2.setOnClickListener(mCallback2);
            this.button3.setOnClickListener(mCallback3);
            this.button4.setOnClickListener(mCallback4);
        }
        // This uses the same mask as the block above, so the values read there are the ones
        // applied here.
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdaptersKt.setTextFont(this.textTitle, titleFont);
            this.textTitle.setTextColor(textColor);
            TextBindingAdaptersKt.setTextFont(this.textContent, bodyFont);
            this.textContent.setTextColor(textColor);
        }
        // Example: setButton1Theme gives 0x4, and 0x4 & 0x14 is nonzero, so buttons 1 and 3
        // receive the theme even if it is null.
        if ((dirtyFlags & 0x14L) != 0) {
            SQDButtonKt.setButtonTheme(this.button1, button1Theme);
            SQDButtonKt.setButtonTheme(this.button3, button1Theme);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            SQDButtonKt.setButtonTheme(this.button2, button2Theme);
            SQDButtonKt.setButtonTheme(this.button4, button2Theme);
        }
        // The form's own pending bindings run after the parent's views have been set.
        executeBindingsOn(form);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens. If it is null, the click is dropped.
        SQRPopupStateViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids 1 and 3 share the first action and ids 2 and 4 the second. Any other id does
        // nothing.
        switch(sourceId) {
            case 1:
            case 3: {
                viewModel.onButton1Click();
                break;
            }
            case 2:
            case 4: {
                viewModel.onButton2Click();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): button1Theme
        flag 3 (0x8L): button2Theme
        flag 4 (0x10L): null
    flag mapping end*/
}
