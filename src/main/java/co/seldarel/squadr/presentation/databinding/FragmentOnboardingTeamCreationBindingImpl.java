/*
 * Connects the team creation layout to its state view model and to the two included
 * view_form_register bindings. A static table tells mapBindings that the root holds two such
 * includes, at binding indices 3 and 7, so they arrive as child bindings and are registered with
 * setContainedBinding. Invalidation and pending checks fan out from this binding to both children.
 * executeBindings first pushes titles, password mode and, when a view model exists, its resources
 * manager into each child, then runs the children's bindings. The dirty mask uses 0x1 for the view
 * model and 0x2 for a full invalidation.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.seldarel.squadr.presentation.BR;

public class FragmentOnboardingTeamCreationBindingImpl extends FragmentOnboardingTeamCreationBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine slots that mapBindings fills, indices 0 through 8.
        sIncludes = new IncludedLayouts(9);
        // The includes hang off slot 0, the root; each tag name pairs with the index and layout id
        // at the same position in the two arrays that follow.
        sIncludes.setIncludes(0,
            new String[] {"view_form_register", "view_form_register"},
            new int[] {3, 7},
            new int[] {co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register});
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;

    public FragmentOnboardingTeamCreationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 image, 2 pick button, 3 name form, 4 radio group, 5 public, 6
        // private, 7 password form, 8 create button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingTeamCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[2]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[7]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[8]
            );
        this.imageTeam.setTag(null);
        this.buttonPickImage.setTag(null);
        // Registers the name form as a child of this binding so that its rebinds are tied to this
        // binding's scheduling; formPassword is registered the same way below.
        setContainedBinding(this.formName);
        this.radioGroupPrivacy.setTag(null);
        this.radioPublic.setTag(null);
        this.radioPrivate.setTag(null);
        setContainedBinding(this.formPassword);
        this.buttonCreate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so a full refresh of the screen also refreshes the
        // forms' own views.
        formName.invalidateAll();
        formPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending even when its own mask is
        // zero, so anything waiting for the screen to settle also waits for the forms.
        if (formName.hasPendingBindings()) {
            return true;
        }
        if (formPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is ignored and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and zero the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so changes made during this pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel viewModel = mViewModel;
        // Any set bit reapplies every value below, with no split by bit, so a view model change
        // alone also resets both titles.
        if (dirtyFlags != 0) {
            // Titles are resolved through the root view's resources, so they follow the
            // configuration of the context the layout was inflated with.
            android.content.res.Resources resources = getRoot().getResources();
            this.formName.setTitle(resources.getString(co.seldarel.squadr.presentation.R.string.onboarding_team_creation_name));
            this.formName.setIsPassword(false);
            this.formPassword.setTitle(resources.getString(co.seldarel.squadr.presentation.R.string.onboarding_team_creation_password));
            this.formPassword.setIsPassword(false);
            // Without a view model the children keep whatever resources manager they already had.
            if (viewModel != null) {
                this.formName.setResourcesManager(viewModel.getResourcesManager());
                this.formPassword.setResourcesManager(viewModel.getResourcesManager());
            }
        }
        // Runs after the setters above, so each child binds with the title, mode and manager it
        // was just given.
        executeBindingsOn(formName);
        executeBindingsOn(formPassword);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
