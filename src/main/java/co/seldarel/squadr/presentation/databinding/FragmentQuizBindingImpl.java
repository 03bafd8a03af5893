/*
 * Binds the quiz layout to a quiz entity and a quiz view model through a three-bit dirty mask.
 * Each setter stores its value, ORs in its bit and asks for a rebind. executeBindings then takes
 * the mask and clears it under the lock. When the entity bit or the full-rebind bit is set, it
 * copies four entity strings into the title, subtitle, info and footer texts, so setting only the
 * view model writes no text.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

/**
 * Binds the quiz layout: the entity gives the title, subtitle, question and remaining time.
 */
public class FragmentQuizBindingImpl extends FragmentQuizBinding {

    /**
     * No included layouts. Two views have no binding tag and are found by id instead, landing in
     * slots 9 and 10 of the bindings array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d, 9);
        sViewsWithIds.put(R.id.k3, 10);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root CoordinatorLayout, 1 to 8 are views found by tag, and 9 and
        // 10 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order: 9, 6, 1, 8, 5, 10, 2, 3, 4, 7. Each cast must
        // line up with the parent constructor's parameter order, or a view lands in the wrong
        // field or the cast fails.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Only the tagged views have their tags cleared; the two views in slots 9 and 10 were
        // found by id and carry no binding tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.image.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 2 alone, the full-rebind bit, which the 0x5 test in
                // executeBindings also accepts.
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
        // Entity and view model are matched by BR id. Any other id returns false and stores
        // nothing.
        if (BR.entity == variableId) {
            setEntity((co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizPresentationEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizPresentationEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 0 marks the entity. ORing keeps a pending view-model or full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model. It is outside the 0x5 mask, so this change alone writes
            // no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking and zeroing the mask in one locked step means a setter running during the
            // bind leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizPresentationEntity entity = this.entity;
        // 0x5 is bit 0 plus bit 2. The constructor's invalidateAll gives 0x4 & 0x5 = 4, so the
        // block is entered, but entity is still null then and nothing is written. A later
        // setEntity gives 0x1 and fills the four texts. A null entity leaves whatever text the
        // views already had.
        if ((dirtyFlags & 0x5L) != 0 && entity != null) {
            TextViewBindingAdapter.setText(this.titleText, entity.getTitle());
            TextViewBindingAdapter.setText(this.subtitleText, entity.getSubtitle());
            TextViewBindingAdapter.setText(this.infoText, entity.getDescription());
            // The footer shows getTime, while infoText receives getDescription.
            TextViewBindingAdapter.setText(this.footerText, entity.getTime());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
