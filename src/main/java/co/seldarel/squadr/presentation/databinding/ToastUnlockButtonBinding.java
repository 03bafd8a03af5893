/*
 * Base type for the unlock toast binding. It exposes the card, the lock image and the text, and
 * holds a nullable ResourcesManager whose setter the subclass supplies. The static inflate builds
 * it from toast_unlock_button with no parent.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.google.android.material.card.MaterialCardView;

/**
 * The unlock toast: a card with a lock icon and a text.
 */
public abstract class ToastUnlockButtonBinding extends ViewDataBinding {

    /**
     * The card that holds the lock image and the text.
     */
    @NonNull
    public final MaterialCardView cardUnlock;
    @NonNull
    public final ImageView imageUnlock;
    @NonNull
    public final TextView textUnlock;

    /**
     * Stays null until setResourcesManager is called.
     */
    @Nullable
    protected ResourcesManager mResourcesManager;

    /**
     * The views arrive already mapped from the layout and are only stored here.
     */
    protected ToastUnlockButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardUnlock, ImageView imageUnlock, TextView textUnlock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardUnlock = cardUnlock;
        this.imageUnlock = imageUnlock;
        this.textUnlock = textUnlock;
    }

    /**
     * An implementation stores the manager, marks it dirty and requests a rebind so that the card
     * and text can be restyled.
     */
    public abstract void setResourcesManager(@Nullable ResourcesManager resourcesManager);

    /**
     * Not annotated: SQDUnlockButtonToast reads the manager under this name inside binding scopes.
     */
    public ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    @NonNull
    public static ToastUnlockButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent and not attached, so the caller must place the
        // root view.
        return ViewDataBinding.<ToastUnlockButtonBinding>inflateInternal(inflater, R.layout.toast_unlock_button, null, false, DataBindingUtil.getDefaultComponent());
    }
}
