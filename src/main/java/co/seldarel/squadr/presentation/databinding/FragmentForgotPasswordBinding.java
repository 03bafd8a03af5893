/*
 * Declares the typed view references and the view model slot for the forgotten password layout,
 * which a generated subclass fills in; the static inflate and bind methods create or attach that
 * subclass through the default data binding component.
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
import co.seldarel.squadr.presentation.custom.button.SQDButton;
import co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordViewModel;

/**
 * The forgotten password screen: the email, the button that sends the reset request and the
 * message shown once it is sent.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final SQDButton forgotPasswordConfirm;

    @NonNull
    public final EditText forgotPasswordEmail;

    @NonNull
    public final TextView forgotPasswordSuccess;

    /**
     * Null until setViewModel is called; the subclass reads it at bind time and at each click, and
     * skips its work when it is null.
     */
    @Nullable
    protected ForgotPasswordViewModel mViewModel;

    /**
     * Subclasses pass views cast from their mapped bindings array; _localFieldCount is the number
     * of observable fields the binding watches.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SQDButton forgotPasswordConfirm, EditText forgotPasswordEmail, TextView forgotPasswordSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPasswordConfirm = forgotPasswordConfirm;
        this.forgotPasswordEmail = forgotPasswordEmail;
        this.forgotPasswordSuccess = forgotPasswordSuccess;
    }

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the fragment_forgot_password layout and returns its binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_forgot_password layout.
        return (FragmentForgotPasswordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forgot_password);
    }
}
