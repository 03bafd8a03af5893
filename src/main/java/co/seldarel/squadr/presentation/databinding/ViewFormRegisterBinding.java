/*
 * Declares the binding for a titled form field: a text view used as the action button, the edit
 * text, and three nullable variables (title, password flag and resources manager) stored by the
 * subclass setters. Two accessors expose the field and its button under other names. inflate and
 * bind create or attach the binding for the view_form_register layout through the default binding
 * component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

/**
 * A titled text field of a form; a password field shows the button that unmasks it.
 */
public abstract class ViewFormRegisterBinding extends ViewDataBinding {

    /**
     * Declared as a TextView, so the button carries text and a text colour.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final EditText editText;

    /**
     * The title has no public view field here; the subclass writes it into a text view it keeps
     * privately.
     */
    @Nullable
    protected String mTitle;

    @Nullable
    protected Boolean mIsPassword;

    @Nullable
    protected ResourcesManager mResourcesManager;

    protected ViewFormRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.editText = editText;
    }

    /**
     * The login screen reads the field and its button under these names.
     */
    @NonNull
    public EditText getEdt() {
        return editText;
    }

    /**
     * Returns the same object as actionButton, typed only as View.
     */
    @NonNull
    public View getInputPasswordViewButton() {
        return actionButton;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setIsPassword(@Nullable Boolean isPassword);

    public abstract void setResourcesManager(@Nullable ResourcesManager resourcesManager);

    @NonNull
    public static ViewFormRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewFormRegisterBinding>inflateInternal(inflater, R.layout.view_form_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFormRegisterBinding bind(@NonNull View view) {
        return (ViewFormRegisterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_form_register);
    }
}
