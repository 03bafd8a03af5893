/*
 * Binds the team-edit screen and drives two nested form bindings built from the included
 * view_form_register layout. The static include table tells mapBindings to build those child
 * bindings inside the form container. The constructor then registers them as contained, so their
 * rebinds follow this parent. Setters set a dirty bit and request a rebind. executeBindings clears
 * the flags under the lock, sets the form titles and the password flag from the view model, and
 * then runs the children's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both children so that parent and children stay in step.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentTeamEditBindingImpl extends FragmentTeamEditBinding {

    private static final IncludedLayouts sIncludes;
    static {
        // Ten slots: the root at 0 and views at 1 to 7, plus the two includes inside slot 7
        // (formContainer), placed at 8 and 9 and both using the same layout.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(7,
            new String[] {"view_form_register", "view_form_register"},
            new int[] {8, 9},
            new int[] {co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register});
    }

    public FragmentTeamEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings put ViewFormRegisterBinding objects at slots 8 and 9
        // instead of raw views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }
    private FragmentTeamEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[8]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[9]
            );
        this.imageTeam.setTag(null);
        this.buttonEditImage.setTag(null);
        this.radioGroupAccess.setTag(null);
        this.radioPublic.setTag(null);
        this.radioPrivate.setTag(null);
        this.buttonSave.setTag(null);
        this.formContainer.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Registering the children makes them rebind as part of this binding's pass.
        setContainedBinding(this.formName);
        setContainedBinding(this.formPassword);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind, and the children are invalidated too so that their views
            // refresh in the same pass.
            mDirtyFlags = 0x4L;
        }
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
        // Reports pending work if this binding or either child is dirty, so callers see the whole
        // form.
        return false || formName.hasPendingBindings() || formPassword.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, the children would not follow the fragment's lifecycle.
        formName.setLifecycleOwner(lifecycleOwner);
        formPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the team and viewModel ids are taken; any other id returns false.
        if (BR.team == variableId) {
            setTeam((co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.team.edit.TeamEditStateViewModelState) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTeam(co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity team) {
        this.mTeam = team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.team.edit.TeamEditStateViewModelState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity team = mTeam;
        co.seldarel.squadr.presentation.viewmodelstate.team.edit.TeamEditStateViewModelState viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // With a null view model, the titles stay as last set and the password flag is not
            // applied.
            if (viewModel != null) {
                this.formName.setTitle(viewModel.getResourcesManager().getString(co.seldarel.squadr.presentation.R.string.team_edit_name));
                this.formPassword.setTitle(viewModel.getResourcesManager().getString(co.seldarel.squadr.presentation.R.string.team_edit_password));
                // Only the second form is flagged as a password; formName is left at the child's
                // default.
                this.formPassword.setIsPassword(true);
            }
        }
        // Runs even when this binding's flags were zero, so a change inside either child is
        // applied during the parent's pass.
        executeBindingsOn(formName);
        executeBindingsOn(formPassword);
    }
    // dirty flags: bit 0 team, bit 1 viewModel, bit 2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
