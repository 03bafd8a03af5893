/*
 * Declares the typed view references and the two bindable variables for the quiz answer screen,
 * leaving the setters to a concrete subclass that does the binding. The constructor fills each
 * final field once from views the subclass has already located and cast, including the nested
 * binding for the included timer layout. The static bind methods attach to an existing view tree
 * inflated from layout N, using the default component when none is passed.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers work with this abstract type; setting variables through setEntity and setViewModel is
 * what schedules the views to update.
 */
public abstract class FragmentQuizAnswerBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton actionButton;
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView feedbackText;
    @NonNull
    public final android.widget.TextView scoreText;
    /**
     * A binding for an included layout rather than a view. The subclass forwards invalidation,
     * pending-work checks, the lifecycle owner and execution to it.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timerBinding;
    /**
     * Written by the subclass setters, which also mark the variable dirty. Assigning the field
     * alone would not refresh the views.
     */
    @Bindable
    protected co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity entity;
    @Bindable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected FragmentQuizAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , co.seldarel.squadr.presentation.custom.button.SQDButton actionButton
        , android.view.View backgroundView
        , android.widget.ImageView image
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView actionText
        , android.widget.TextView feedbackText
        , android.widget.TextView scoreText
        , co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding timerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.backgroundView = backgroundView;
        this.image = image;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.feedbackText = feedbackText;
        this.scoreText = scoreText;
        this.timerBinding = timerBinding;
    }

    public abstract void setEntity(@Nullable co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity Entity);

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel ViewModel);

    @Nullable
    public co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity getEntity() {
        return entity;
    }

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentQuizAnswerBinding bind(@NonNull View view) {
        // Falls back to the process-wide default DataBindingComponent, which is null unless one
        // has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuizAnswerBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // Looks up the binding for layout N. The view must come from that layout, or the cast
        // fails.
        return (FragmentQuizAnswerBinding)ViewDataBinding.bind(bindingComponent, view, co.seldarel.squadr.presentation.R.layout.N);
    }
}
