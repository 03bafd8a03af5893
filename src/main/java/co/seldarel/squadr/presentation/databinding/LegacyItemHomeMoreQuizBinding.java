/*
 * Declares the single button handle of the legacy_item_home_more_quiz row and a view-model slot;
 * the implementation routes the button's click to that view model. inflate and bind create or
 * attach the views through the data binding library's default component. setVm must follow before
 * a click has any effect.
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
 * The legacy home's row under the open quizzes; a tap lists every quiz.
 */
public abstract class LegacyItemHomeMoreQuizBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    /**
     * Null until setVm is called. While it is null, a tap on the button does nothing.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mVm;

    protected LegacyItemHomeMoreQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * Sets the view model that the button's click is sent to. The implementation also marks it
     * dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LegacyItemHomeMoreQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root immediately.
        return ViewDataBinding.<LegacyItemHomeMoreQuizBinding>inflateInternal(inflater, R.layout.legacy_item_home_more_quiz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyItemHomeMoreQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LegacyItemHomeMoreQuizBinding>inflateInternal(inflater, R.layout.legacy_item_home_more_quiz, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LegacyItemHomeMoreQuizBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating one; the cast
        // assumes that layout.
        return (LegacyItemHomeMoreQuizBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.legacy_item_home_more_quiz);
    }
}
