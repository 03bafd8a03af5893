/*
 * Declares the binding for one option row of a bottom sheet: a single title TextView and a title
 * string variable. The subclass implements setTitle, and the getter reads the stored value. Two
 * inflate overloads and bind create or attach the binding for item_bottom_sheet_modal with the
 * default component.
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
 * One option of the actions sheet: its label.
 */
public abstract class ItemBottomSheetModalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textTitle;
    /**
     * Null until setTitle runs.
     */
    @Nullable
    protected java.lang.String mTitle;

    protected ItemBottomSheetModalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemBottomSheetModalBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_modal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomSheetModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and attachToRoot false: the caller adds
        // the view to a parent itself, and no parent layout params are applied.
        return ViewDataBinding.<ItemBottomSheetModalBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_modal, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomSheetModalBinding bind(@NonNull View view) {
        // Uses the inherited static bind with the default component and this row's layout id.
        return (ItemBottomSheetModalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bottom_sheet_modal);
    }
}
