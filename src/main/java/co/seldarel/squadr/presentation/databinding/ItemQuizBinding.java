/*
 * Gives typed access to the single check box of a quiz answer row. The row carries no bindable
 * values, so setting its text and reading its checked state are left to whoever holds the binding.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An answer of a quiz: one check box holding its text.
 */
public abstract class ItemQuizBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox answer;

    protected ItemQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox answer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
    }

    @NonNull
    public static ItemQuizBinding bind(@NonNull View view) {
        // Uses the default component and delegates to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // The check box is the layout's root, so view must be the inflated row itself.
        return (ItemQuizBinding) bind(component, view, co.seldarel.squadr.presentation.R.layout.item_quiz);
    }
}
