/*
 * Base type for the tracker popup binding. It exposes a title, a message and confirm and cancel
 * buttons as fields, and holds a nullable tracker entity whose setter the subclass supplies. It
 * can be inflated with or without a parent, or bound to an existing view.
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
 * Asks to connect or disconnect a tracker.
 */
public abstract class PopupTrackerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton confirmButton;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton cancelButton;
    /**
     * The tracker whose name the implementation shows in titleText. It is null until setTracker is
     * called.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity mTracker;

    protected PopupTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView messageText, co.seldarel.squadr.presentation.custom.button.SQDButton confirmButton, co.seldarel.squadr.presentation.custom.button.SQDButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * An implementation stores the tracker, marks it dirty, notifies observers of BR.tracker and
     * requests a rebind.
     */
    public abstract void setTracker(@Nullable co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity tracker);

    @Nullable
    public co.seldarel.squadr.presentation.entities.tracker.TrackerPresentationEntity getTracker() {
        return mTracker;
    }

    @NonNull
    public static PopupTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<PopupTrackerBinding>inflateInternal(inflater, R.layout.popup_tracker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller must add the root
        // view itself.
        return ViewDataBinding.<PopupTrackerBinding>inflateInternal(inflater, R.layout.popup_tracker, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopupTrackerBinding bind(@NonNull View view) {
        // The view has to be a root inflated from popup_tracker. The result is cast to this type.
        return (PopupTrackerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_tracker);
    }
}
