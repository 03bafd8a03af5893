package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A legacy home quizzes row without a quiz.
 */
public abstract class LegacyItemHomeQuizUptodateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView labelView;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mStateViewModel;

    protected LegacyItemHomeQuizUptodateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel stateViewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getStateViewModel() {
        return mStateViewModel;
    }

    @NonNull
    public static LegacyItemHomeQuizUptodateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.legacy_item_home_quiz_uptodate, root, attachToRoot);
    }

    @NonNull
    public static LegacyItemHomeQuizUptodateBinding bind(@NonNull View view) {
        return (LegacyItemHomeQuizUptodateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.legacy_item_home_quiz_uptodate);
    }
}
