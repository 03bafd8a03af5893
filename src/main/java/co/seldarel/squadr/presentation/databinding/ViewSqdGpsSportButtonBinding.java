/*
 * Declares the two buttons of a button layout and its two inputs, a ResourcesManager and a
 * nullable Integer text colour; the setters are left abstract for a subclass that binds them to
 * the views.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.google.android.material.button.MaterialButton;

public abstract class ViewSqdGpsSportButtonBinding extends ViewDataBinding {

    protected ResourcesManager mResourcesManager;
    protected Integer mTextColor;

    /**
     * Takes labelButton before backgroundButton, though it assigns them in the other order.
     */
    protected ViewSqdGpsSportButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton labelButton, MaterialButton backgroundButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundButton = backgroundButton;
        this.labelButton = labelButton;
    }

    public final MaterialButton labelButton;
    public final MaterialButton backgroundButton;
    public abstract void setResourcesManager(ResourcesManager ResourcesManager);
    public abstract void setTextColor(Integer TextColor);
}
