/*
 * Declares the binding for a home quiz card, with six public view fields (a guideline, cover and
 * thumb images, and title, subtitle and duration texts) and two variables, the quiz entity and the
 * state view model. The abstract setters leave storing these values and rebinding to a concrete
 * subclass. The inflate overloads create item_home_quiz and return its binding, using the default
 * binding component unless one is passed.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity;
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel;

public abstract class ItemHomeQuizBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final ImageView coverImage;
    public final ImageView thumbImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    /**
     * Both variables are protected so the subclass's rebinding can read them; the abstract setters
     * are the declared way to supply them.
     */
    protected ActivityHomeQuizPresentationEntity mQuizEntity;
    protected HomeStateViewModel mStateViewModel;

    protected ItemHomeQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline, ImageView coverImage, ImageView thumbImage, TextView titleText
        , TextView subtitleText, TextView durationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }
    /**
     * The quiz entity is supplied separately from the view model, so each card can be given its
     * own entity.
     */
    public abstract void setQuizEntity(ActivityHomeQuizPresentationEntity QuizEntity);

    public abstract void setStateViewModel(HomeStateViewModel StateViewModel);

    public static ItemHomeQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeQuizBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters. The cast relies on
        // item_home_quiz being the layout bound to this type.
        return (ItemHomeQuizBinding)ViewDataBinding.inflateInternal(inflater, co.seldarel.squadr.presentation.R.layout.item_home_quiz, root, attachToRoot, component);
    }

}
