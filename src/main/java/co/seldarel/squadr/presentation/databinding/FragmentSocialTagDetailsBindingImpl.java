/*
 * Fills the tag-details views from the bound section name and tag through dirty flags. Each setter
 * stores its value, sets its own bit (viewModel 0x1, sectionName 0x2, socialTag 0x4), notifies
 * listeners and asks for a rebind, while invalidateAll sets bit 0x8. The next executeBindings
 * takes and clears the bits under the instance lock. It then updates the section text and the
 * tag's views, each only when its own bit or 0x8 is set.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class FragmentSocialTagDetailsBindingImpl extends FragmentSocialTagDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two buttons are found by id, at slots 6 and 7; the other views come from their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSocialTagDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSocialTagDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the section text, 2 the name, 3 the picture, 4 the points and 5 the
        // description. The casts must follow the parent's parameter order, which puts the buttons
        // first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the five views found by tag; the buttons, found by id, are
        // left as they are.
        this.textSection.setTag(null);
        this.textName.setTag(null);
        this.imageTag.setTag(null);
        this.tagPoints.setTag(null);
        this.textDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sets the section text before any value is given. The tag
        // views are skipped on that pass because socialTag is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x8 is in both masks, 0xa and 0xc, so every bound view
                // is refreshed anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches three ids. Any other id returns false, and a value of the wrong type for a
        // matched id throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel) variable);
        }
        else if (BR.sectionName == variableId) {
            setSectionName((java.lang.String) variable);
        }
        else if (BR.socialTag == variableId) {
            setSocialTag((co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSectionName(@Nullable java.lang.String SectionName) {
        this.mSectionName = SectionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sectionName);
        super.requestRebind();
    }

    @Override
    public void setSocialTag(@Nullable co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity SocialTag) {
        this.mSocialTag = SocialTag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.socialTag);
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
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel viewModel = mViewModel;
        java.lang.String sectionName = mSectionName;
        co.seldarel.squadr.presentation.entities.socialwall.SocialTagPresentationEntity socialTag = mSocialTag;
        // 0xa is 0x2 | 0x8, meaning a new section name or invalidateAll. For example, setSocialTag
        // alone leaves 0x4, and 0x4 & 0xa = 0, so the section text is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSection, sectionName);
        }
        // 0xc is 0x4 | 0x8. A null tag skips the block, so the four views keep whatever they
        // showed before rather than being cleared.
        if ((dirtyFlags & 0xcL) != 0 && socialTag != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, socialTag.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagPoints, socialTag.getPoints());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, socialTag.getDescription());
            // Loads the tag's image URL into the picture, passing R.drawable.image_placeholder as
            // one argument and null for the other three.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.imageTag, socialTag.getImage(), null, null, R.drawable.image_placeholder, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sectionName
        flag 2 (0x4L): socialTag
        flag 3 (0x8L): null
    flag mapping end*/
}
