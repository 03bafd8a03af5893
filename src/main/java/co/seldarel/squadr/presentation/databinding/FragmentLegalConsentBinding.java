/*
 * Holds direct references to the views of the legal consent layout: a container, three consent
 * check boxes, a progress bar, and the cancel and confirm buttons. inflate builds a new view tree
 * from R.layout.fragment_legal_consent, and bind wraps a tree that was already inflated from that
 * layout. Both go through the default data binding component. The type declares no binding
 * variables, so callers work only with the view fields.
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
 * The consents: one check box per consent type, shown when asked for, cancel and confirm.
 */
public abstract class FragmentLegalConsentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQDCheckBox checkboxBasic;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQDCheckBox checkboxDataShare;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQDCheckBox checkboxMarketing;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton cancelButton;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton confirmButton;

    /**
     * Receives the views that the subclass has already located and stores them. _localFieldCount
     * tells the base class how many observable fields it must track.
     */
    protected FragmentLegalConsentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, co.seldarel.squadr.presentation.custom.SQDCheckBox checkboxBasic, co.seldarel.squadr.presentation.custom.SQDCheckBox checkboxDataShare, co.seldarel.squadr.presentation.custom.SQDCheckBox checkboxMarketing, android.widget.ProgressBar progressBar, co.seldarel.squadr.presentation.custom.button.SQDButton cancelButton, co.seldarel.squadr.presentation.custom.button.SQDButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.checkboxBasic = checkboxBasic;
        this.checkboxDataShare = checkboxDataShare;
        this.checkboxMarketing = checkboxMarketing;
        this.progressBar = progressBar;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static FragmentLegalConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root. If root is null, the tree is
        // returned detached and no parent supplies its layout params.
        return ViewDataBinding.<FragmentLegalConsentBinding>inflateInternal(inflater, R.layout.fragment_legal_consent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLegalConsentBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from fragment_legal_consent. The layout id
        // passed here selects which binding class is created, and the cast to this type depends on
        // that match.
        return (FragmentLegalConsentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_legal_consent);
    }
}
