/*
 * Declares the label handle of the legacy_item_home_no_quiz row and a view-model slot, together
 * with static inflate and bind helpers that go through the data binding library's default
 * component. The label field is final and set once through the constructor. setVm is abstract, so
 * how a new view model is stored and applied is left to the subclass.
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
 * The legacy home's row when no quiz is open.
 */
public abstract class LegacyItemHomeNoQuizBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelView;
    /**
     * Null until setVm is called; getVm returns it as is.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mVm;

    /**
     * Passes _localFieldCount straight to ViewDataBinding and keeps the given label.
     */
    protected LegacyItemHomeNoQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates under an optional parent. With attachToRoot true, the row joins root at once.
     */
    @NonNull
    public static LegacyItemHomeNoQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LegacyItemHomeNoQuizBinding>inflateInternal(inflater, R.layout.legacy_item_home_no_quiz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and no attachment, so the caller adds the row itself.
     */
    @NonNull
    public static LegacyItemHomeNoQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LegacyItemHomeNoQuizBinding>inflateInternal(inflater, R.layout.legacy_item_home_no_quiz, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from this layout.
     */
    public static LegacyItemHomeNoQuizBinding bind(@NonNull View view) {
        return (LegacyItemHomeNoQuizBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.legacy_item_home_no_quiz);
    }
}
