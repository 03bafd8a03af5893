/*
 * Implements the registration form binding; it is the only binding here built with included
 * layouts. Five copies of view_form_register are declared as includes of the root, so their slots
 * hold nested bindings. This binding forwards invalidation, pending checks and binding passes to
 * each of them. On each pass with any dirty bit, it sets every form's title from string resources
 * and turns password mode on only for the two password fields. When a view model is present, it
 * also gives all five forms the view model's ResourcesManager, then runs each nested binding.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.seldarel.squadr.presentation.BR;

public class FragmentOnboardingProfileBindingImpl extends FragmentOnboardingProfileBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots, the root plus eleven. The include record on index 0 says the
        // root directly contains view_form_register at slots 1, 2, 3, 5 and 6. mapBindings fills
        // those slots with nested bindings, which is why only slots 4 and 7 to 11 are plain views.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"view_form_register", "view_form_register", "view_form_register", "view_form_register", "view_form_register"},
            new int[] {1, 2, 3, 5, 6},
            new int[] {co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register, co.seldarel.squadr.presentation.R.layout.view_form_register});
        // No view is looked up by id; all are found by tag or through the includes.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;

    public FragmentOnboardingProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 12 must match the size given to IncludedLayouts, or the include slots would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[1]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[2]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[5]
            , (co.seldarel.squadr.presentation.databinding.ViewFormRegisterBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (co.seldarel.squadr.presentation.custom.SQDCheckBox) bindings[8]
            , (co.seldarel.squadr.presentation.custom.SQDCheckBox) bindings[9]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Nested bindings are linked to this one instead of having tags cleared. A rebind
        // requested by a form is then routed through this binding.
        setContainedBinding(this.firstNameField);
        setContainedBinding(this.lastNameField);
        setContainedBinding(this.emailField);
        this.emailValidationText.setTag(null);
        setContainedBinding(this.passwordField);
        setContainedBinding(this.confirmPasswordField);
        this.passwordValidationText.setTag(null);
        this.cguCheckbox.setTag(null);
        this.shareDataCheckbox.setTag(null);
        this.continueButton.setTag(null);
        this.existingAccountText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it later, then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Each form is invalidated too, so a full refresh here also refreshes every included form.
        firstNameField.invalidateAll();
        lastNameField.invalidateAll();
        emailField.invalidateAll();
        passwordField.invalidateAll();
        confirmPasswordField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any form counts as pending here. The checks stop at the first form that
        // reports true.
        if (firstNameField.hasPendingBindings()) {
            return true;
        }
        if (lastNameField.hasPendingBindings()) {
            return true;
        }
        if (emailField.hasPendingBindings()) {
            return true;
        }
        if (passwordField.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel ViewModel) {
        // The steps run in this order: store, mark 0x1, notify BR.viewModel observers, schedule a
        // rebind. Right after construction the flags go from 0x2 to 0x3; the next pass writes the
        // forms and resets them to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here; the nested forms track their own changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read-and-reset runs under the lock, so a bit set while the pass runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel viewModel = mViewModel;
        // Any dirty bit reruns the whole block. After only setViewModel (0x1), the titles and
        // password modes are still written again.
        if (dirtyFlags != 0) {
            // Strings are resolved through the root view's resources, so they follow its current
            // configuration.
            android.content.res.Resources resources = getRoot().getResources();
            this.firstNameField.setTitle(resources.getString(co.seldarel.squadr.presentation.R.string.onboarding_profile_first_name));
            this.firstNameField.setIsPassword(false);
            this.lastNameField.setTitle(resources.getString(co.seldarel.squadr.presentation.R.string.onboarding_profile_last_name));
            this.lastNameField.setIsPassword(false);
            this.emailField.setTitle(resources.getString(co.seldarel.squadr.presentation.R.string.onboarding_profile_email));
            this.emailField.setIsPassword(false);
            this.passwordField.setTitle(resources.getString(co.seldarel.squadr.presentation.R.string.onboarding_profile_password));
            // Only the password and confirmation forms get true; the three other forms get false
            // explicitly on every pass.
            this.passwordField.setIsPassword(true);
            this.confirmPasswordField.setTitle(resources.getString(co.seldarel.squadr.presentation.R.string.onboarding_profile_confirm_password));
            this.confirmPasswordField.setIsPassword(true);
            // Without a view model the forms keep whatever resources manager they had; it is not
            // reset to null.
            if (viewModel != null) {
                // One ResourcesManager from the view model is shared by all five forms.
                co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = viewModel.getResourcesManager();
                this.firstNameField.setResourcesManager(resourcesManager);
                this.lastNameField.setResourcesManager(resourcesManager);
                this.emailField.setResourcesManager(resourcesManager);
                this.passwordField.setResourcesManager(resourcesManager);
                this.confirmPasswordField.setResourcesManager(resourcesManager);
            }
        }
        // This runs outside the dirty check, so pending work inside a form is flushed even when
        // this binding had nothing to do. It follows the setters above, so each form binds with
        // its new title, mode and manager.
        executeBindingsOn(firstNameField);
        executeBindingsOn(lastNameField);
        executeBindingsOn(emailField);
        executeBindingsOn(passwordField);
        executeBindingsOn(confirmPasswordField);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
