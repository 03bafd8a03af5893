/*
 * Abstract binding for the tutorial item. It holds the image, title and description views and two
 * protected inputs, a tutorial entity and a tutorials state view model, whose setters a subclass
 * implements. Only bind helpers are offered, and they fall back to the default binding component,
 * so the binding attaches to an item_tutorial view that is already inflated.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

public abstract class ItemTutorialBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    protected co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity mTutorialEntity;
    protected co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel mTutorialsViewModel;

    protected ItemTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView titleText, android.widget.TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    public abstract void setTutorialEntity(co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity tutorialEntity);
    public abstract void setTutorialsViewModel(co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel tutorialsViewModel);
    public static ItemTutorialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTutorialBinding bind(View view, Object bindingComponent) {
        // The cast assumes the item_tutorial layout resolves to an ItemTutorialBinding subclass.
        return (ItemTutorialBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_tutorial);
    }
}
