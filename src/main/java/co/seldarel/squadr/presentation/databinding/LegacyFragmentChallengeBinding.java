/*
 * Declares the abstract binding for the legacy challenge screen. It holds final references to a
 * progress bar, title, date and description texts and a close button, plus one nullable view model
 * variable. The subclass implements setViewModel and routes the close button's clicks to that view
 * model. Three factories either inflate the legacy_fragment_challenge layout, with or without a
 * parent, or wrap an existing view; all use the default binding component.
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
 * The current challenge (legacy): its title, dates and description; the close button calls the view model.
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
    public final android.widget.Button buttonClose;
    /**
     * The subclass reads this again at click time, so a click after a new setViewModel reaches the
     * new view model.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel mViewModel;

    /**
     * Receives the views from the subclass in slot order 1 to 5; the local field count is passed
     * straight to ViewDataBinding.
     */
    protected LegacyFragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView textTitle, android.widget.TextView textDate, android.widget.TextView textDescription, android.widget.Button buttonClose) {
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

    @NonNull
    public static LegacyFragmentChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<LegacyFragmentChallengeBinding>inflateInternal(inflater, R.layout.legacy_fragment_challenge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyFragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument form with no parent and attachToRoot false. The root
        // element's layout parameters are therefore not applied, and the caller attaches the view
        // itself.
        return ViewDataBinding.<LegacyFragmentChallengeBinding>inflateInternal(inflater, R.layout.legacy_fragment_challenge, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LegacyFragmentChallengeBinding bind(@NonNull View view) {
        // The unqualified three-argument bind resolves to the inherited ViewDataBinding overload,
        // not to this one-argument method, so there is no recursion.
        return (LegacyFragmentChallengeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.legacy_fragment_challenge);
    }
}
