package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The results of a finished challenge: rank, figures, the missions summary and the deletion date.
 */
public class LegacyFragmentChallengeOverBindingImpl extends LegacyFragmentChallengeOverBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.ScrollView mboundView0;

    public LegacyFragmentChallengeOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LegacyFragmentChallengeOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[8]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[9]
            );
        this.progressBar.setTag(null);
        this.textTitle.setTag(null);
        this.textDeletion.setTag(null);
        this.textDescription.setTag(null);
        this.textRank.setTag(null);
        this.recyclerStatistics.setTag(null);
        this.textMissionSummary.setTag(null);
        this.buttonMissionSummary.setTag(null);
        this.buttonClose.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel) variable);
            return true;
        } else if (BR.challenge == variableId) {
            setChallenge((co.seldarel.squadr.presentation.entities.challenge.ChallengeOverPresentationEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setChallenge(co.seldarel.squadr.presentation.entities.challenge.ChallengeOverPresentationEntity challenge) {
        this.mChallenge = challenge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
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
        co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.challenge.ChallengeOverPresentationEntity challenge = mChallenge;
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            final co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel model = viewModel;
            this.buttonClose.setOnClickListener(view -> model.close());
            this.buttonMissionSummary.setOnClickListener(view -> model.openMissionSummary());
            this.textTitle.setTextColor(model.getResourcesManager().getTitleColor());
        }
        if ((dirtyFlags & 0x6L) != 0 && challenge != null) {
            this.textTitle.setText(challenge.getTitle());
            this.textDeletion.setText(challenge.getDeletionDate());
            this.textDescription.setText(challenge.getDescription());
            this.textRank.setText(challenge.getRank());
            this.textMissionSummary.setText(challenge.getMissionSummaryDescription());
            this.buttonMissionSummary.setVisibility(challenge.getShowMissionButtonUrl() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
