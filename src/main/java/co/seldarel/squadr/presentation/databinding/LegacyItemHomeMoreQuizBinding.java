package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The legacy home row that shows the answered quizzes too.
 */
public abstract class LegacyItemHomeMoreQuizBinding extends ViewDataBinding {

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton button;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mStateViewModel;

    protected LegacyItemHomeMoreQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.seldarel.squadr.presentation.custom.button.SQDButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel stateViewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getStateViewModel() {
        return mStateViewModel;
    }

    @NonNull
    public static LegacyItemHomeMoreQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.legacy_item_home_more_quiz, root, attachToRoot);
    }

    @NonNull
    public static LegacyItemHomeMoreQuizBinding bind(@NonNull View view) {
        return (LegacyItemHomeMoreQuizBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.legacy_item_home_more_quiz);
    }
}
