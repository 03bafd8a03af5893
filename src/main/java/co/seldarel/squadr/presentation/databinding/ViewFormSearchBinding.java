/*
 * Declares the search form's binding, which holds only the edit text and no variables. It is
 * created by inflating view_form_search or by attaching to a view already inflated from it, both
 * through the default binding component.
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
 * A search field.
 */
public abstract class ViewFormSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editText;

    protected ViewFormSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    @NonNull
    public static ViewFormSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewFormSearchBinding>inflateInternal(inflater, R.layout.view_form_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormSearchBinding bind(@NonNull View view) {
        // The unqualified three-argument call resolves to the static bind inherited from
        // ViewDataBinding, not to this one-argument method, so it does not recurse.
        return (ViewFormSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_form_search);
    }
}
