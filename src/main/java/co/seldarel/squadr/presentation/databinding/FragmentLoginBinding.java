/*
 * Exposes the login screen's views and the values bound into its layout: an image URL, top bar
 * visibility, a LoginStateViewModel, a registration flag and a stored e-mail. Two of the views are
 * nested ViewFormRegisterBinding objects, one for each input form. Three setters are abstract and
 * left to a subclass. setIsRegistrationAllowed and setStoredEmail only store the value in their
 * field and request no rebind. Instances come from bind on a view inflated from
 * R.layout.fragment_login.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.SQRTopBar;
import co.seldarel.squadr.presentation.custom.UnderlinedTextView;
import co.seldarel.squadr.presentation.custom.button.SQDButton;
import co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel;

/**
 * The login screen: the email and password forms, the submit button, the links and the progress
 * bar.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final SQDButton submitButton;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * This is a nested binding for an included form, not a View; the form's own views are reached
     * through it.
     */
    @NonNull
    public final ViewFormRegisterBinding firstForm;

    @NonNull
    public final ViewFormRegisterBinding secondForm;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final View view;

    @NonNull
    public final UnderlinedTextView loginLink;

    @NonNull
    public final TextView registerLink;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final SQRTopBar topBar;

    /**
     * The bound values start as null. The Boolean fields are boxed, so null (never set) stays
     * distinct from false.
     */
    @Nullable
    protected String mImageUrl;

    @Nullable
    protected Boolean mTopBarVisible;

    @Nullable
    protected LoginStateViewModel mViewModel;

    @Nullable
    protected Boolean mIsRegistrationAllowed;

    @Nullable
    protected String mStoredEmail;

    /**
     * Stores the eleven views that the subclass located. The two input forms arrive as nested
     * bindings rather than views.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, SQDButton submitButton,
        FrameLayout frameLayout, ViewFormRegisterBinding firstForm, ViewFormRegisterBinding secondForm,
        ShapeableImageView image, ContentLoadingProgressBar progressBar, View view, UnderlinedTextView loginLink,
        TextView registerLink, TextView helperText, SQRTopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.frameLayout = frameLayout;
        this.firstForm = firstForm;
        this.secondForm = secondForm;
        this.image = image;
        this.progressBar = progressBar;
        this.view = view;
        this.loginLink = loginLink;
        this.registerLink = registerLink;
        this.helperText = helperText;
        this.topBar = topBar;
    }

    /**
     * LoginView reads the button, the two forms and the register link under these names.
     */
    @NonNull
    public SQDButton getButtonConfirm() {
        return submitButton;
    }

    @NonNull
    public ViewFormRegisterBinding getInputUsername() {
        // The first form plays the username input and the second the password input. Swapping the
        // forms in the layout would swap these roles.
        return firstForm;
    }

    @NonNull
    public ViewFormRegisterBinding getInputPassword() {
        return secondForm;
    }

    @NonNull
    public TextView getTvBottomDescription() {
        // The register link doubles as the bottom description text view.
        return registerLink;
    }

    /**
     * This is abstract, so how the URL reaches the image view is decided by the concrete binding.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setTopBarVisible(@Nullable Boolean topBarVisible);

    public abstract void setViewModel(@Nullable LoginStateViewModel viewModel);

    @Nullable
    public LoginStateViewModel getViewModel() {
        return mViewModel;
    }

    public void setIsRegistrationAllowed(@Nullable Boolean isRegistrationAllowed) {
        // Unlike the abstract setters, this one only assigns the field. It sets no dirty flag and
        // schedules no rebind.
        mIsRegistrationAllowed = isRegistrationAllowed;
    }

    @Nullable
    public String getStoredEmail() {
        return mStoredEmail;
    }

    public void setStoredEmail(@Nullable String storedEmail) {
        // This likewise only assigns the field. getStoredEmail returns whatever was last passed,
        // including null.
        mStoredEmail = storedEmail;
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        // view must come from R.layout.fragment_login for the cast to this type to hold.
        return (FragmentLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
    }
}
