package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A quiz card of the legacy home; a tap opens the quiz or its result.
 */
public abstract class LegacyItemHomeQuizBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView durationText;

    @Nullable
    protected co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity mQuiz;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mStateViewModel;

    protected LegacyItemHomeQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView durationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }

    public abstract void setQuiz(@Nullable co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quiz);

    @Nullable
    public co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity getQuiz() {
        return mQuiz;
    }

    public abstract void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel stateViewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getStateViewModel() {
        return mStateViewModel;
    }

    @NonNull
    public static LegacyItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.legacy_item_home_quiz, root, attachToRoot);
    }

    @NonNull
    public static LegacyItemHomeQuizBinding bind(@NonNull View view) {
        return (LegacyItemHomeQuizBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.legacy_item_home_quiz);
    }
}
