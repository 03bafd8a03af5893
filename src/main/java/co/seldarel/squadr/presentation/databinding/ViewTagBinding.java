/*
 * Declares a tag layout (a card, four icons and a label) with one String input, and inflates it.
 * Both inflate overloads end in inflateInternal with R.layout.r2; the shorter one uses
 * DataBindingUtil's default component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

public abstract class ViewTagBinding extends ViewDataBinding {

    /**
     * Stays null until setText is called on a subclass instance.
     */
    protected String mText;

    protected ViewTagBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.label = label;
    }

    public final com.google.android.material.card.MaterialCardView cardView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final TextView label;
    public abstract void setText(String Text);

    public static ViewTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent was registered with DataBindingUtil, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new layout is added to root; with false, root (which may be
        // null) only supplies layout parameters.
        return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.r2, root, attachToRoot, component);
    }
}
