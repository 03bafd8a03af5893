/*
 * Declares the binding for the more-quiz item layout, which holds one SQDButton and a
 * HomeStateViewModel. The inflate overloads create item_home_more_quiz and return its binding,
 * using the default binding component unless one is passed.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.custom.button.SQDButton;
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

public abstract class ItemHomeMoreQuizBinding extends ViewDataBinding {
    public final SQDButton button;
    protected HomeStateViewModel mStateViewModel;

    protected ItemHomeMoreQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SQDButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    /**
     * The concrete subclass uses this model both for the button colors and as the target of the
     * button's click.
     */
    public abstract void setStateViewModel(HomeStateViewModel StateViewModel);

    public static ItemHomeMoreQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeMoreQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ItemHomeMoreQuizBinding)ViewDataBinding.inflateInternal(inflater, co.seldarel.squadr.presentation.R.layout.item_home_more_quiz, root, attachToRoot, component);
    }

}
