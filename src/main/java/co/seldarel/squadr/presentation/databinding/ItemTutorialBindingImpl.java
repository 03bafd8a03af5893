/*
 * Fills a tutorial page from its entity. setTutorialEntity and setTutorialsViewModel each store
 * their value, set bit 0 or bit 1 and schedule a rebind. executeBindings then writes the entity's
 * title into descriptionText and loads its image URL into imageView. setVariable accepts no id, so
 * callers must use the two typed setters.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class ItemTutorialBindingImpl extends ItemTutorialBinding {

    public ItemTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four slots: the root at 0, then the image, the title text and the
        // description text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit, and it replaces whatever was pending.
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
        return false;
    }

    @Override
    public void setTutorialEntity(co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity tutorialEntity) {
        // Bit 0 is set under the same lock that executeBindings uses to take and clear the flags,
        // so the change cannot be lost in between.
        this.mTutorialEntity = tutorialEntity;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, after the flags are taken, so the whole pass works
        // from a single snapshot of each.
        co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity tutorialEntity = mTutorialEntity;
        co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel tutorialsViewModel = mTutorialsViewModel;
        if (dirtyFlags != 0) {
            // The screen writes the linkified description into titleText itself; the heading goes above it.
            if (tutorialEntity != null) {
                this.descriptionText.setText(tutorialEntity.getTitle());
                // The four trailing nulls fill the adapter's other parameters. With a null entity
                // neither the text nor the image is touched.
                co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.imageView, tutorialEntity.getImage(), null, null, null, null);
            }
        }
    }
    // dirty flags: bit 0 tutorialEntity, bit 1 tutorialsViewModel, bit 2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
