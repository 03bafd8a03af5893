package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The current challenge of the legacy home: title, dates and description.
 */
public class LegacyFragmentChallengeBindingImpl extends LegacyFragmentChallengeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.ScrollView mboundView0;

    public LegacyFragmentChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LegacyFragmentChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[5]
            );
        this.progressBar.setTag(null);
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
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
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel) variable);
            return true;
        } else if (BR.challenge == variableId) {
            setChallenge((co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setChallenge(co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity challenge) {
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
        co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity challenge = mChallenge;
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            final co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel model = viewModel;
            this.buttonClose.setOnClickListener(view -> model.close());
            this.textTitle.setTextColor(model.getResourcesManager().getTitleColor());
        }
        if ((dirtyFlags & 0x6L) != 0 && challenge != null) {
            this.textTitle.setText(challenge.getTitle());
            this.textDate.setText(challenge.getDate());
            this.textDescription.setText(challenge.getDescription());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
