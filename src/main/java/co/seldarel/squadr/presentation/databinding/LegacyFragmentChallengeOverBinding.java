package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The results of a finished challenge: rank, figures, the missions summary and the deletion date.
 */
public abstract class LegacyFragmentChallengeOverBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView textDeletion;

    @NonNull
    public final android.widget.TextView textDescription;

    @NonNull
    public final android.widget.TextView textRank;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerStatistics;

    @NonNull
    public final android.widget.TextView textMissionSummary;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonMissionSummary;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonClose;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel mViewModel;

    @Nullable
    protected co.seldarel.squadr.presentation.entities.challenge.ChallengeOverPresentationEntity mChallenge;

    protected LegacyFragmentChallengeOverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textTitle
        , android.widget.TextView textDeletion
        , android.widget.TextView textDescription
        , android.widget.TextView textRank
        , androidx.recyclerview.widget.RecyclerView recyclerStatistics
        , android.widget.TextView textMissionSummary
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonMissionSummary
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textTitle = textTitle;
        this.textDeletion = textDeletion;
        this.textDescription = textDescription;
        this.textRank = textRank;
        this.recyclerStatistics = recyclerStatistics;
        this.textMissionSummary = textMissionSummary;
        this.buttonMissionSummary = buttonMissionSummary;
        this.buttonClose = buttonClose;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setChallenge(@Nullable co.seldarel.squadr.presentation.entities.challenge.ChallengeOverPresentationEntity challenge);

    @Nullable
    public co.seldarel.squadr.presentation.entities.challenge.ChallengeOverPresentationEntity getChallenge() {
        return mChallenge;
    }

    @NonNull
    public static LegacyFragmentChallengeOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.legacy_fragment_challenge_over, root, attachToRoot);
    }

    @NonNull
    public static LegacyFragmentChallengeOverBinding bind(@NonNull View view) {
        return (LegacyFragmentChallengeOverBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.legacy_fragment_challenge_over);
    }
}
