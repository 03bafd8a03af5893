/*
 * Declares a binding over five views of a step layout (a constraint root, an image, a circular
 * progress indicator and two text views) plus the resources manager variable, whose setter the
 * subclass implements. The @Bindable field gives that variable its BR id. No inflate, bind or
 * getter helper is declared at this level.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * The progress of a legacy mission: a ring, its image and two texts.
 */
public abstract class ViewMissionSolidaryStepBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageStep;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    @Bindable
    protected co.seldarel.squadr.presentation.utils.ResourcesManager mResourcesManager;

    /**
     * Only stores the given views; which array slot each came from is decided by the subclass that
     * calls it.
     */
    protected ViewMissionSolidaryStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
        ImageView imageStep, CircularProgressIndicator progressIndicator, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageStep = imageStep;
        this.progressIndicator = progressIndicator;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setResourcesManager(@Nullable co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager);
}
