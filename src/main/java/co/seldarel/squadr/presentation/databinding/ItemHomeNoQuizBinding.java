/*
 * Declares the binding for the no-quiz item layout: it exposes a ConstraintLayout Flow helper, an
 * icon and a label, and holds a HomeStateViewModel that the concrete subclass uses to style the
 * label. The inflate overloads create item_home_no_quiz and return its binding, using the default
 * binding component unless one is passed.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

public abstract class ItemHomeNoQuizBinding extends ViewDataBinding {
    public final androidx.constraintlayout.helper.widget.Flow flow;
    public final ImageView iconView;
    public final TextView labelView;
    protected HomeStateViewModel mStateViewModel;

    protected ItemHomeNoQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.helper.widget.Flow flow, ImageView iconView, TextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flow = flow;
        this.iconView = iconView;
        this.labelView = labelView;
    }
    /**
     * Setting the view model is the declared entry point; the subclass reads its resources manager
     * when it rebinds.
     */
    public abstract void setStateViewModel(HomeStateViewModel StateViewModel);

    public static ItemHomeNoQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeNoQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on item_home_no_quiz being the layout bound to this binding type.
        return (ItemHomeNoQuizBinding)ViewDataBinding.inflateInternal(inflater, co.seldarel.squadr.presentation.R.layout.item_home_no_quiz, root, attachToRoot, component);
    }

}
