/*
 * Holds the contact form views (a reason TextView, a message EditText and a send SQDButton) and
 * the SettingsContactStateViewModel behind them. A subclass implements setViewModel and the
 * binding pass. The static inflate and bind methods create or attach the binding for
 * R.layout.fragment_settings_contact using the default component from DataBindingUtil.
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
 * The contact form: the reason, the message and the send button.
 */
public abstract class FragmentSettingsContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.EditText messageInput;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton sendButton;
    /**
     * This is null until setViewModel runs, and getViewModel hands it back unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.settings.contact.SettingsContactStateViewModel mViewModel;

    /**
     * The three views must come in this order from the subclass, which takes them from its mapped
     * slots 1 to 3.
     */
    protected FragmentSettingsContactBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView reasonText, android.widget.EditText messageInput, co.seldarel.squadr.presentation.custom.button.SQDButton sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonText = reasonText;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.settings.contact.SettingsContactStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.settings.contact.SettingsContactStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is used only for layout parameters unless attachToRoot is true, in which case
        // the new view is added to it.
        return ViewDataBinding.<FragmentSettingsContactBinding>inflateInternal(inflater, R.layout.fragment_settings_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the form's root gets no container layout parameters at inflate time.
        return ViewDataBinding.<FragmentSettingsContactBinding>inflateInternal(inflater, R.layout.fragment_settings_contact, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsContactBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_settings_contact.
        return (FragmentSettingsContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings_contact);
    }
}
