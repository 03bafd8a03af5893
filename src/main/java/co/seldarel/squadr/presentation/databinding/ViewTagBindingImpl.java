/*
 * Binds a tag layout made of a constraint root, a label, a card and four icons, with one text
 * variable written into the label. setText records bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings consumes both bits under a lock and writes the text
 * whenever either is set. The card and icons are only looked up and exposed, never written here.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.seldarel.squadr.presentation.BR;

/**
 * The text goes to the label; the card and the icons are styled and filled by SQDTagView.
 */
public class ViewTagBindingImpl extends ViewTagBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by their ids, which this map sends to array
        // slots 2 to 6; slot 0 (the root) and slot 1 (the label) carry binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.tag_card, 2);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.tag_first_icon, 3);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.tag_second_icon, 4);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.tag_third_icon, 5);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.tag_fourth_icon, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, cover the root, the label and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views, label and root, have their tags cleared; the card and icons are
        // left as found.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.text returns false, so the caller knows the value was not taken.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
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
        java.lang.String text = mText;
        // A null text also passes the mask and is written, so the label shows no text until
        // setText supplies one.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
