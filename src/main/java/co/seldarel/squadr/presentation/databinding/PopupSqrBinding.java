/*
 * Base type for the popup binding. It exposes the popup's views as public final fields and holds
 * three variables: a view model and two button themes. Each getter returns the last value stored,
 * and the matching setter is left to the subclass, which must also mark the change and schedule a
 * rebind. The static inflate builds the binding from popup_sqr with no parent view.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.button.SQDButton;
import co.seldarel.squadr.presentation.custom.button.SQDButtonTheme;
import co.seldarel.squadr.presentation.viewmodelstate.popup.SQRPopupStateViewModel;

/**
 * The popup: title, content, a form, two buttons side by side, two stacked buttons and a Google
 * button. button1Theme styles buttons 1 and 3, button2Theme buttons 2 and 4.
 */
public abstract class PopupSqrBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final ViewFormMultiLineBinding form;
    @NonNull
    public final SQDButton button1;
    @NonNull
    public final SQDButton button2;
    @NonNull
    public final SQDButton button3;
    @NonNull
    public final SQDButton button4;
    @NonNull
    public final SQDButton buttonGoogleSignIn;

    /**
     * Stays null until setViewModel is called. The implementation then falls back to zero fonts
     * and colours and ignores button clicks.
     */
    @Nullable
    protected SQRPopupStateViewModel mViewModel;
    @Nullable
    protected SQDButtonTheme mButton1Theme;
    @Nullable
    protected SQDButtonTheme mButton2Theme;

    protected PopupSqrBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, TextView textTitle, TextView textContent, ViewFormMultiLineBinding form, SQDButton button1, SQDButton button2, SQDButton button3, SQDButton button4, SQDButton buttonGoogleSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.textTitle = textTitle;
        this.textContent = textContent;
        this.form = form;
        // The included form's binding is registered as a child of this one, so the form's rebind
        // requests are routed through this binding.
        setContainedBinding(this.form);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.buttonGoogleSignIn = buttonGoogleSignIn;
    }

    /**
     * An implementation stores the value, sets the matching dirty bit, notifies observers of
     * BR.viewModel and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SQRPopupStateViewModel viewModel);

    @Nullable
    public SQRPopupStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * An implementation stores the theme and marks only buttons 1 and 3 for restyling.
     */
    public abstract void setButton1Theme(@Nullable SQDButtonTheme button1Theme);

    @Nullable
    public SQDButtonTheme getButton1Theme() {
        return mButton1Theme;
    }

    /**
     * An implementation stores the theme and marks only buttons 2 and 4 for restyling.
     */
    public abstract void setButton2Theme(@Nullable SQDButtonTheme button2Theme);

    @Nullable
    public SQDButtonTheme getButton2Theme() {
        return mButton2Theme;
    }

    @NonNull
    public static PopupSqrBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and not attached, so the caller has to place
        // binding.getRoot() itself. The default binding component is used.
        return ViewDataBinding.<PopupSqrBinding>inflateInternal(inflater, R.layout.popup_sqr, null, false, DataBindingUtil.getDefaultComponent());
    }
}
