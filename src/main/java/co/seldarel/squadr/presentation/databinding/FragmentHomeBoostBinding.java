/*
 * Declares typed references to the home boost screen's views, including three bindings for
 * included item layouts, plus a slot for a HomeBoostStateViewModel. A subclass locates the views
 * and item bindings and passes them to the constructor, where each is stored in a final field.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

public abstract class FragmentHomeBoostBinding extends androidx.databinding.ViewDataBinding {
    public final co.seldarel.squadr.presentation.custom.button.SQDButton mediumButton;
    public final co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding itemOne;
    public final co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding itemTwo;
    public final co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding itemThree;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView statusText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView labelText;
    /**
     * Protected and with no accessor here. Subclasses assign it and read it when binding.
     */
    protected co.seldarel.squadr.presentation.viewmodelstate.home.HomeBoostStateViewModel mViewModel;
    /**
     * The three item bindings arrive already created for their included layouts. _localFieldCount
     * tells the base how many of them, or of other fields, the subclass observes.
     */
    protected FragmentHomeBoostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.seldarel.squadr.presentation.custom.button.SQDButton mediumButton
        , co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding itemOne
        , co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding itemTwo
        , co.seldarel.squadr.presentation.databinding.ItemHomeBoostBinding itemThree
        , android.widget.ProgressBar progressBar
        , android.widget.TextView statusText
        , android.widget.TextView amountText
        , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediumButton = mediumButton;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.amountText = amountText;
        this.labelText = labelText;
    }
}
