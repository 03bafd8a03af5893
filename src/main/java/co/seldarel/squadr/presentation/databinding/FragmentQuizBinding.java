/*
 * Declares the view references and the two bindable variables for the quiz screen, whose concrete
 * subclass supplies the setters that do the binding. The constructor stores views the subclass has
 * already located and cast. The static bind methods attach to a view tree inflated from layout M,
 * using the default binding component when none is passed.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a list, a progress bar and an action button among its views. Callers set the entity and
 * view model through the abstract setters so that an update gets scheduled.
 */
public abstract class FragmentQuizBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton actionButton;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * Written by the subclass setters, which also mark it dirty. getEntity exposes the current
     * value to callers.
     */
    @Bindable
    protected co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizPresentationEntity entity;
    @Bindable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizStateViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. Each
     * view argument must already be cast to its declared type.
     */
    protected FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , co.seldarel.squadr.presentation.custom.button.SQDButton actionButton
        , android.widget.ImageView image
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView infoText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.image = image;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.footerText = footerText;
    }

    public abstract void setEntity(@Nullable co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizPresentationEntity Entity);

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizStateViewModel ViewModel);

    @Nullable
    public co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizPresentationEntity getEntity() {
        return entity;
    }

    @NonNull
    public static FragmentQuizBinding bind(@NonNull View view) {
        // Falls back to the process-wide default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuizBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // Looks up the binding for layout M. The view must come from that layout, or the cast
        // fails.
        return (FragmentQuizBinding)ViewDataBinding.bind(bindingComponent, view, co.seldarel.squadr.presentation.R.layout.M);
    }
}
