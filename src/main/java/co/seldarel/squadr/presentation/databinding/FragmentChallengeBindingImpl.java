/*
 * Binds fragment_challenge to a view model and a challenge. Each has its own bit in mDirtyFlags,
 * and bit 2 marks a full rebind. All nine views, root included, are found by tag and then have
 * their tags cleared. On each pass, a new view model recolours the title and tagline from its
 * resources manager, and a new challenge rewrites the title text. A null value skips its step and
 * leaves the views as they were.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The current challenge: title, tagline, description, its numbers and the deletion notice.
 */
public class FragmentChallengeBindingImpl extends FragmentChallengeBinding {

    /**
     * No included layouts and no id table, so every slot comes from a view tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.ScrollView mboundView0;

    public FragmentChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root ScrollView, and 1 to 8 are the views passed to the superclass
        // in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.progressBar.setTag(null);
        this.textTitle.setTag(null);
        this.textTagline.setTag(null);
        this.textDescription.setTag(null);
        this.textNumbers.setTag(null);
        this.recyclerViewNumbers.setTag(null);
        this.containerDeletion.setTag(null);
        this.textDeletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from the full-rebind bit makes the first pass apply both the colours and the
        // title, provided the variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 makes both masks in executeBindings (0x5 and 0x6) match, so a full pass reruns
            // every step.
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
        // Each accepted id returns true at once; any other id falls through to false.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel) variable);
            return true;
        } else if (BR.challenge == variableId) {
            setChallenge((co.seldarel.squadr.presentation.entities.challenge.ChallengePresentationEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setChallenge(co.seldarel.squadr.presentation.entities.challenge.ChallengePresentationEntity challenge) {
        this.mChallenge = challenge;
        synchronized(this) {
            // Bit 1 (0x2) selects only the title text step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields (the count is 0), so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed in one locked step, so a setter running during the pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.challenge.ChallengePresentationEntity challenge = mChallenge;
        // For example, setViewModel alone gives flags 0x1. 0x1 & 0x5 is non-zero, so the colours
        // are set, while 0x1 & 0x6 is zero, so the title text is left alone.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // getResourcesManager() is called once per colour and must not return null here.
            this.textTitle.setTextColor(viewModel.getResourcesManager().getTitleColor());
            this.textTagline.setTextColor(viewModel.getResourcesManager().getAccentColor());
        }
        // A null challenge skips the step, so the title keeps its last text rather than being
        // cleared.
        if ((dirtyFlags & 0x6L) != 0 && challenge != null) {
            this.textTitle.setText(challenge.getTitle());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
