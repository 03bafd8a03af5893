/*
 * Declares the binding for one number in a challenge row: a single TextView, plus a resources
 * manager and a number string. The subclass implements both setters, and the getters return the
 * stored fields. inflate goes through DataBindingUtil.inflate with the item_challenge_over_numbers
 * layout. bind attaches to an existing view using the default component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One figure of a challenge.
 */
public abstract class ItemChallengeOverNumbersBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textNumber;

    /**
     * Supplies the text color for textNumber. It stays null until setResourcesManager runs.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    @Nullable
    protected java.lang.String mNumber;

    protected ItemChallengeOverNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textNumber = textNumber;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);

    @Nullable
    public co.seldarel.squadr.presentation.utils.ResourcesManager getResourcesManager() {
        return mResourcesManager;
    }

    public abstract void setNumber(@Nullable java.lang.String number);

    @Nullable
    public java.lang.String getNumber() {
        return mNumber;
    }

    @NonNull
    public static ItemChallengeOverNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate uses the default binding component, as the bind path below does.
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.item_challenge_over_numbers, root, attachToRoot);
    }

    @NonNull
    public static ItemChallengeOverNumbersBinding bind(@NonNull View view) {
        return (ItemChallengeOverNumbersBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.item_challenge_over_numbers);
    }
}
