/*
 * Abstract base for the item_home_quiz_uptodate layout. It keeps the label view and the state view
 * model, and its inflate and bind factories go through DataBindingUtil, which builds the concrete
 * subclass for this layout.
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
 * The home quizzes row shown when every quiz is answered.
 */
public abstract class ItemHomeQuizUptodateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView labelView;

    /**
     * Written only by the subclass's setStateViewModel, so the getter returns null until that
     * runs.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel mStateViewModel;

    protected ItemHomeQuizUptodateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    /**
     * Abstract: this class only holds the field, and the subclass decides how setting it leads to
     * a rebind.
     */
    public abstract void setStateViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel stateViewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel getStateViewModel() {
        return mStateViewModel;
    }

    @NonNull
    public static ItemHomeQuizUptodateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.item_home_quiz_uptodate, root, attachToRoot);
    }

    @NonNull
    public static ItemHomeQuizUptodateBinding bind(@NonNull View view) {
        // The view must be the root of an item_home_quiz_uptodate layout.
        return (ItemHomeQuizUptodateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.item_home_quiz_uptodate);
    }
}
