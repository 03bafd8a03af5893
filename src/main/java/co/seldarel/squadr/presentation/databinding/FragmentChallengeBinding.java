/*
 * Exposes eight view fields and two variable slots for the fragment_challenge layout: a
 * ChallengeStateViewModel and a ChallengePresentationEntity. A concrete subclass supplies the
 * views through the constructor, in the same order as their binding slots, and implements both
 * setters. The getters only return what was last set. Callers create the binding with inflate or
 * bind and then set the variables.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The current challenge: title, tagline, description, its numbers and the deletion notice.
 */
public abstract class FragmentChallengeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView textTagline;

    @NonNull
    public final android.widget.TextView textDescription;

    @NonNull
    public final android.widget.TextView textNumbers;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewNumbers;

    @NonNull
    public final android.widget.LinearLayout containerDeletion;

    @NonNull
    public final android.widget.TextView textDeletion;

    /**
     * The subclass takes the title and tagline colours from this view model's resources manager;
     * null until set.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel mViewModel;

    /**
     * Supplies the title text in the subclass; null until set.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.challenge.ChallengePresentationEntity mChallenge;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views follow
     * in slot order 1 to 8.
     */
    protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView textTitle
        , android.widget.TextView textTagline
        , android.widget.TextView textDescription
        , android.widget.TextView textNumbers
        , androidx.recyclerview.widget.RecyclerView recyclerViewNumbers
        , android.widget.LinearLayout containerDeletion
        , android.widget.TextView textDeletion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textTitle = textTitle;
        this.textTagline = textTagline;
        this.textDescription = textDescription;
        this.textNumbers = textNumbers;
        this.recyclerViewNumbers = recyclerViewNumbers;
        this.containerDeletion = containerDeletion;
        this.textDeletion = textDeletion;
    }

    /**
     * The subclass records a new view model under its own dirty bit, so only the colour step
     * reruns.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting a challenge schedules a rebind that rewrites the title.
     */
    public abstract void setChallenge(@Nullable co.seldarel.squadr.presentation.entities.challenge.ChallengePresentationEntity challenge);

    @Nullable
    public co.seldarel.squadr.presentation.entities.challenge.ChallengePresentationEntity getChallenge() {
        return mChallenge;
    }

    @NonNull
    public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate uses the default binding component and infers the return type.
        // With attachToRoot true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.fragment_challenge, root, attachToRoot);
    }

    @NonNull
    public static FragmentChallengeBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to create for the existing view.
        return (FragmentChallengeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.fragment_challenge);
    }
}
