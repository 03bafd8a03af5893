/*
 * Implements the help and support binding: the constructor maps seven views, clears their tags and
 * requests a full rebind. setViewModel stores the model, notifies listeners and schedules a
 * rebind. executeBindings only reads and clears the dirty flags, writing nothing to the views.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentHelpSupportBindingImpl extends FragmentHelpSupportBinding {

    public FragmentHelpSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 the root view, then the back button, animation, subheading and the FAQ,
        // contact and tutorials buttons; null is passed for both included layouts and id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentHelpSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[4]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[5]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[6]
            );
        this.backButton.setTag(null);
        this.animationView.setTag(null);
        this.subheadingTextView.setTag(null);
        this.faqButton.setTag(null);
        this.contactButton.setTag(null);
        this.tutorialsButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending view model bit with the full-rebind bit, so
            // hasPendingBindings stays true until the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is no change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once the pass has
            // started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel viewModel = mViewModel;
    }
    // dirty flags: bit 0 viewModel, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
