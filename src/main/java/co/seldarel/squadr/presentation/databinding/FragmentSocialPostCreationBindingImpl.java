/*
 * Connects the post-creation views to the view model through dirty flags. Setting the view model
 * marks bit 0x1 and invalidateAll marks bit 0x2. Either bit makes the next executeBindings, which
 * the library runs after requestRebind, set the top bar title, show or hide the tag button and
 * install click listeners that call the view model. No observable fields are watched, so
 * view-model state is read only during such a pass.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.R;

public class FragmentSocialPostCreationBindingImpl extends FragmentSocialPostCreationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found without a binding tag to their slots in the array from
        // mapBindings, slots 5 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_message, 5);
        sViewsWithIds.put(R.id.tag_text_view, 6);
        sViewsWithIds.put(R.id.container_image, 7);
        sViewsWithIds.put(R.id.image_post, 8);
        sViewsWithIds.put(R.id.container_buttons, 9);
        sViewsWithIds.put(R.id.post_button, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSocialPostCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSocialPostCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout; slots 1 to 4 are the tagged views whose tags are
        // cleared below. The order of the casts must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            );
        this.topBar.setTag(null);
        this.buttonRemoveImage.setTag(null);
        this.buttonTag.setTag(null);
        this.buttonImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds with no view model: bit 0x2 passes the 0x3 test,
        // leaving the tag button GONE and all three click listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, which loses nothing because the 0x3 mask in executeBindings
                // covers bit 0x2 alone.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The setters mark their bits under the same lock, so a bit set while this pass runs is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel viewModel = mViewModel;
        // Any set bit runs the whole block. For example, setViewModel after construction gives 0x1
        // & 0x3 = 0x1, so the title, the visibility and all three listeners are reapplied
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The lambdas capture this final local, so a later setViewModel installs new listeners
            // rather than changing these.
            final co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel creationViewModel = viewModel;
            this.topBar.setCustomTitle(this.topBar.getResources().getString(R.string.social_post_creation_title));
            // isSocialTagEnabled is read only here, so a change to it shows only after
            // setViewModel or invalidateAll schedules another pass.
            this.buttonTag.setVisibility(creationViewModel != null && creationViewModel.isSocialTagEnabled() ? View.VISIBLE : View.GONE);
            this.buttonTag.setOnClickListener(creationViewModel == null ? null : view -> creationViewModel.openPostDirections());
            this.buttonImage.setOnClickListener(creationViewModel == null ? null : view -> creationViewModel.requestCameraImage());
            this.buttonRemoveImage.setOnClickListener(creationViewModel == null ? null : view -> creationViewModel.clearImage());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
