package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The current challenge of the legacy home: title, dates and description.
 */
public abstract class LegacyFragmentChallengeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView textDate;

    @NonNull
    public final android.widget.TextView textDescription;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonClose;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel mViewModel;

    @Nullable
    protected co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity mChallenge;

    protected LegacyFragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textTitle
        , android.widget.TextView textDate
        , android.widget.TextView textDescription
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textDescription = textDescription;
        this.buttonClose = buttonClose;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setChallenge(@Nullable co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity challenge);

    @Nullable
    public co.seldarel.squadr.presentation.entities.challenge.LegacyChallengePresentationEntity getChallenge() {
        return mChallenge;
    }

    @NonNull
    public static LegacyFragmentChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.legacy_fragment_challenge, root, attachToRoot);
    }

    @NonNull
    public static LegacyFragmentChallengeBinding bind(@NonNull View view) {
        return (LegacyFragmentChallengeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.legacy_fragment_challenge);
    }
}
