/*
 * Abstract binding for the team selection item layout. It holds final references to seven views
 * and two protected inputs, a team search entity and a search state view model, whose setters a
 * subclass implements. The static inflate and bind helpers create or attach the binding through
 * ViewDataBinding with the item_team_selection layout, and use the default binding component when
 * none is given.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

public abstract class ItemTeamSelectionBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor, and which view it gets depends on the order in
     * which the subclass passes them.
     */
    public final android.widget.LinearLayout container;
    public final android.widget.LinearLayout itemContainer;
    public final com.google.android.material.imageview.ShapeableImageView logoImage;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView detailText;
    protected co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity mTeamEntity;
    protected co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel mSearchViewModel;

    protected ItemTeamSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, android.widget.LinearLayout itemContainer, com.google.android.material.imageview.ShapeableImageView logoImage
        , android.widget.ImageView iconImage, android.widget.TextView nameText, android.widget.TextView subtitleText
        , android.widget.TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemContainer = itemContainer;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
    public abstract void setTeamEntity(co.seldarel.squadr.presentation.entities.team.TeamSearchPresentationEntity teamEntity);
    public abstract void setSearchViewModel(co.seldarel.squadr.presentation.viewmodelstate.search.ISearchStateViewModel searchViewModel);
    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
     */
    public static ItemTeamSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTeamSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the layout id resolves to an ItemTeamSelectionBinding subclass.
        return (ItemTeamSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_selection, root, attachToRoot, bindingComponent);
    }
    public static ItemTeamSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static ItemTeamSelectionBinding bind(View view, Object bindingComponent) {
        return (ItemTeamSelectionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_team_selection);
    }
}
