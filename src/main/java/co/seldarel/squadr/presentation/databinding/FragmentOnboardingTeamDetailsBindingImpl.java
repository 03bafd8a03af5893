/*
 * Binds the team details layout to two variables, the state view model and a team. Each variable
 * has its own dirty bit, 0x1 and 0x2, and 0x4 marks a full invalidation. setVariable routes
 * BR.viewModel and BR.team to their setters, which store the value, set the bit and request a
 * rebind. executeBindings takes and clears the mask under the object's lock. Then, if anything was
 * dirty and a team is present, it writes the team name and a comma-separated list of member full
 * names into the two text views.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.seldarel.squadr.presentation.BR;

public class FragmentOnboardingTeamDetailsBindingImpl extends FragmentOnboardingTeamDetailsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;

    public FragmentOnboardingTeamDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root LinearLayout, 1 name text, 2 members text, 3 password field, 4 join
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingTeamDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[4]
            );
        this.nameText.setTag(null);
        this.membersText.setTag(null);
        this.passwordText.setTag(null);
        this.joinButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer's all-ones mask and leaves exactly 0x4 pending for the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two ids are recognized; any other is ignored and reported with false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsStateViewModel) variable);
        }
        else if (BR.team == variableId) {
            setTeam((co.seldarel.squadr.domain.entities.team.TeamDomainEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Taken under the lock that executeBindings uses to read and zero the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setTeam(co.seldarel.squadr.domain.entities.team.TeamDomainEntity Team) {
        this.mTeam = Team;
        synchronized(this) {
            // Team changes use bit 0x2 so they stay distinct from view model changes at 0x1,
            // although executeBindings treats every set bit alike.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.team);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together, so a setter called during this pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.domain.entities.team.TeamDomainEntity team = mTeam;
        // Any nonzero mask rewrites both texts, so a view model change alone also reapplies the
        // stored team.
        if (dirtyFlags != 0) {
            // With no team stored, both texts keep their previous content.
            if (team != null) {
                this.nameText.setText(team.getName());
                // Names are collected in the order team.getUsers() yields them.
                java.util.List<String> names = new java.util.ArrayList<>();
                for (co.seldarel.squadr.domain.entities.user.UserDomainEntity user : team.getUsers()) {
                    // Each entry is the first name, one space and the last name: users A B and C D
                    // give "A B, C D", an empty list gives an empty string, and a null name part
                    // is concatenated as the text null.
                    names.add(user.getFirstName() + " " + user.getLastName());
                }
                this.membersText.setText(android.text.TextUtils.join(", ", names));
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): team
        flag 2 (0x4L): null
    flag mapping end*/
}
