/*
 * Declares the multi-line form binding: one editable input and four nullable variables (starting
 * text, hint, an enabled flag and the resources manager), each stored in a protected field by the
 * subclass setters. inflate builds the view_form_multi_line layout through the default binding
 * component. bind attaches a binding to a view already inflated from that layout.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * A text field; initialText is the text it starts with.
 */
public abstract class ViewFormMultiLineBinding extends ViewDataBinding {

    @NonNull
    public final EditText input;

    /**
     * Only this variable has a getter; the hint, enabled flag and manager can be set from outside
     * but not read back.
     */
    @Nullable
    protected String mInitialText;

    @Nullable
    protected String mHint;

    @Nullable
    protected Boolean mIsEnabled;

    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    protected ViewFormMultiLineBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }

    public abstract void setInitialText(@Nullable String initialText);

    public abstract void setHint(@Nullable String hint);

    /**
     * Held for the form's callers; the field stays editable either way.
     */
    public abstract void setIsEnabled(@Nullable Boolean isEnabled);

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public String getInitialText() {
        return mInitialText;
    }

    @NonNull
    public static ViewFormMultiLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root group only supplies layout parameters, and the caller
        // adds the returned binding's root view itself.
        return ViewDataBinding.<ViewFormMultiLineBinding>inflateInternal(inflater, R.layout.view_form_multi_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormMultiLineBinding bind(@NonNull View view) {
        return (ViewFormMultiLineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_form_multi_line);
    }
}
