/*
 * Keeps the tutorial entity and the tutorials view model on the binding and tracks which one
 * changed in a three-bit dirty mask. Each setter stores its value, sets its bit and schedules a
 * rebind. executeBindings snapshots and clears the mask under the lock and reads both values, but
 * writes nothing to the five views, so no view depends on them.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentTutorialsBindingImpl extends FragmentTutorialsBinding {

    public FragmentTutorialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, and 1 to 5 are the close button, pager, dots, next button and
        // progress bar, in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentTutorialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.closeButton.setTag(null);
        this.viewPager.setTag(null);
        this.dotsIndicator.setTag(null);
        this.nextButton.setTag(null);
        this.progressBar.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 (0x4) is the full-rebind marker, sitting above the two variable bits 0x1 and
            // 0x2.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the two variables can only be set through the typed
        // setters.
        return false;
    }

    @Override
    public void setTutorialEntity(co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity tutorialEntity) {
        this.mTutorialEntity = tutorialEntity;
        synchronized(this) {
            // No property-change notification follows; only bit 0 is marked before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setTutorialsViewModel(co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel tutorialsViewModel) {
        this.mTutorialsViewModel = tutorialsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter running during this pass sets its bit afresh
            // and triggers the next pass.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity tutorialEntity = mTutorialEntity;
        co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel tutorialsViewModel = mTutorialsViewModel;
    }
    // dirty flags: bit 0 tutorialEntity, bit 1 tutorialsViewModel, bit 2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
