/*
 * Abstract binding for a quiz card layout. It exposes the clickable card container and three text
 * views, and holds two variables: a quiz entity and the home view model. Subclasses implement
 * setQuiz and setVm. The getters return whatever was last set, or null before that. The static
 * helpers inflate or wrap the legacy_item_home_quiz layout through the default data-binding
 * component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * One quiz of the legacy home; a tap opens the quiz, or its result once answered.
 */
public abstract class LegacyItemHomeQuizBinding extends ViewDataBinding {
    /**
     * The card is the view that receives the click listener in the subclass. The subclass casts it
     * to a LinearLayout, so the layout must use that type there.
     */
    @NonNull
    public final android.widget.LinearLayout cardQuiz;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * This quiz is read both when the texts are filled and when the card is tapped, and it may be
     * null until set.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity mQuiz;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mVm;

    /**
     * The subclass supplies the view references after mapping the layout tree, and this
     * constructor only stores them.
     */
    protected LegacyItemHomeQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cardQuiz, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardQuiz = cardQuiz;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /**
     * Implementations store the quiz and schedule a rebind so that the texts follow it.
     */
    public abstract void setQuiz(@Nullable co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quiz);

    @Nullable
    public co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity getQuiz() {
        return mQuiz;
    }

    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LegacyItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the layout's own layout parameters be resolved against it, even
        // when attachToRoot is false.
        return ViewDataBinding.<LegacyItemHomeQuizBinding>inflateInternal(inflater, R.layout.legacy_item_home_quiz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyItemHomeQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved, so whoever adds the view
        // must give it parameters.
        return ViewDataBinding.<LegacyItemHomeQuizBinding>inflateInternal(inflater, R.layout.legacy_item_home_quiz, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LegacyItemHomeQuizBinding bind(@NonNull View view) {
        // The lookup goes by this layout's id, so the view must have been inflated from that
        // layout.
        return (LegacyItemHomeQuizBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.legacy_item_home_quiz);
    }
}
