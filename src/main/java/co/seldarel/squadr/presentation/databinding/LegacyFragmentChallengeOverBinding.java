/*
 * Declares the abstract binding for the legacy challenge-over screen. It holds final references to
 * a progress bar, six text views (title, description, statistics, rank, deletion date and mission
 * summary) and two buttons, plus one nullable view model variable. The subclass implements
 * setViewModel and routes both buttons' clicks to the view model. Factories inflate the
 * legacy_fragment_challenge_over layout, with or without a parent, or wrap an already inflated
 * view, each with the default binding component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * The results of the last challenge (legacy): title, description, figures, rank, the deletion date and the mission summary with its link.
 */
public abstract class LegacyFragmentChallengeOverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView textDescription;
    @NonNull
    public final android.widget.TextView textStatistics;
    @NonNull
    public final android.widget.TextView textRank;
    @NonNull
    public final android.widget.TextView textDeletionDate;
    @NonNull
    public final android.widget.TextView textMissionSummary;
    /**
     * Its clicks reach openMissionSummary on the view model through the subclass's listener with
     * source id 1.
     */
    @NonNull
    public final android.widget.Button buttonMissionSummary;
    /**
     * Its clicks reach close on the view model through the listener with source id 2.
     */
    @NonNull
    public final android.widget.Button buttonClose;
    /**
     * The subclass reads this at click time, so replacing it redirects later clicks without
     * rebinding listeners.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel mViewModel;

    /**
     * Parameter order matches slots 1 to 9 of the subclass's mapped array. Swapping two parameters
     * of the same type would silently swap the views.
     */
    protected LegacyFragmentChallengeOverBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView textTitle, android.widget.TextView textDescription, android.widget.TextView textStatistics, android.widget.TextView textRank, android.widget.TextView textDeletionDate, android.widget.TextView textMissionSummary, android.widget.Button buttonMissionSummary, android.widget.Button buttonClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
        this.textStatistics = textStatistics;
        this.textRank = textRank;
        this.textDeletionDate = textDeletionDate;
        this.textMissionSummary = textMissionSummary;
        this.buttonMissionSummary = buttonMissionSummary;
        this.buttonClose = buttonClose;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LegacyFragmentChallengeOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the generated subclass registered for this layout and builds it with the
        // default binding component.
        return ViewDataBinding.<LegacyFragmentChallengeOverBinding>inflateInternal(inflater, R.layout.legacy_fragment_challenge_over, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyFragmentChallengeOverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root element's layout parameters are not
        // applied and the caller adds the view itself.
        return ViewDataBinding.<LegacyFragmentChallengeOverBinding>inflateInternal(inflater, R.layout.legacy_fragment_challenge_over, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LegacyFragmentChallengeOverBinding bind(@NonNull View view) {
        // Resolves to the inherited three-argument ViewDataBinding.bind, not back to this method.
        return (LegacyFragmentChallengeOverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.legacy_fragment_challenge_over);
    }
}
