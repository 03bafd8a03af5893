/*
 * Declares the binding for the more-activity item layout: it exposes the background view, icon and
 * label as public fields and holds a LegacyHomeStateViewModel that the concrete subclass turns
 * into colors and a font. The bind overloads attach a binding to a view that is already inflated,
 * using the default binding component unless one is given.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel;

public abstract class ItemHomeMoreActivityBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView moreIcon;
    public final TextView labelText;
    protected LegacyHomeStateViewModel mStateViewModel;

    protected ItemHomeMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView, ImageView moreIcon, TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.moreIcon = moreIcon;
        this.labelText = labelText;
    }
    /**
     * Supplying the view model through this setter is the declared way to restyle the item.
     */
    public abstract void setStateViewModel(LegacyHomeStateViewModel StateViewModel);

    public static ItemHomeMoreActivityBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeMoreActivityBinding bind(View view, Object component) {
        // The cast holds only when the view comes from item_home_more_activity, whose binding this
        // call looks up by layout id.
        return (ItemHomeMoreActivityBinding)ViewDataBinding.bind(component, view, co.seldarel.squadr.presentation.R.layout.item_home_more_activity);
    }

}
