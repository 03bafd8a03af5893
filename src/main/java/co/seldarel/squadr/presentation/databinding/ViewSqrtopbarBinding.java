/*
 * Declares the views of a top bar (two frames, a container, five icons, a title and the root
 * layout) and its seven inputs: a text colour, a level, three selection flags, a title and a
 * ResourcesManager. A subclass supplies the setters and turns these inputs into icon images,
 * tints, visibilities and title styling.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.utils.ResourcesManager;

public abstract class ViewSqrtopbarBinding extends ViewDataBinding {

    /**
     * Boxed types let each input stay null until set; the implementation reads them with
     * safeUnbox, so null counts as 0 or false.
     */
    protected Integer mTextColor;
    protected Integer mLevel;
    protected Boolean mFirstSelected;
    protected Boolean mSecondSelected;
    protected Boolean mThirdSelected;
    protected String mTitle;
    protected ResourcesManager mResourcesManager;

    /**
     * Parameters are positional: a caller must pass the views in exactly this order, which differs
     * from the slot order in which they are found.
     */
    protected ViewSqrtopbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout firstFrame, android.widget.FrameLayout secondFrame, android.widget.LinearLayout container, android.widget.ImageView firstIcon, android.widget.ImageView secondIcon, android.widget.ImageView thirdIcon, android.widget.ImageView fourthIcon, android.widget.ImageView fifthIcon, android.widget.TextView titleView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    /**
     * Final and public, fixed at construction for the life of the binding.
     */
    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.ImageView fourthIcon;
    public final android.widget.ImageView fifthIcon;
    public final android.widget.TextView titleView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public abstract void setTextColor(Integer TextColor);
    public abstract void setLevel(Integer Level);
    public abstract void setFirstSelected(Boolean FirstSelected);
    public abstract void setSecondSelected(Boolean SecondSelected);
    public abstract void setThirdSelected(Boolean ThirdSelected);
    public abstract void setTitle(String Title);
    public abstract void setResourcesManager(ResourcesManager ResourcesManager);
}
