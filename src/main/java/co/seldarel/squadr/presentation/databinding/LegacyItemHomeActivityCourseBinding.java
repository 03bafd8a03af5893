/*
 * Declares the course image and text handles for the legacy_item_home_activity_course layout, plus
 * a view-model slot. The implementation uses that view model's resources manager to colour the
 * text. inflate creates the views through the data binding library's default component, and bind
 * attaches to a view already inflated from that layout. Either way, setVm must be called before
 * the text colour is applied.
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
 * The courses entry of the legacy home's activities.
 */
public abstract class LegacyItemHomeActivityCourseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageCourse;
    @NonNull
    public final android.widget.TextView textCourse;
    /**
     * Null until setVm is called. While it is null, the implementation leaves the text colour as
     * inflated.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mVm;

    /**
     * The image and the text must be passed in that order to land in the matching fields.
     */
    protected LegacyItemHomeActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageCourse, android.widget.TextView textCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCourse = imageCourse;
        this.textCourse = textCourse;
    }

    /**
     * Call setVm rather than writing mVm, so the vm dirty bit is set and a rebind is requested.
     */
    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true, the row is added to root immediately.
     */
    @NonNull
    public static LegacyItemHomeActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LegacyItemHomeActivityCourseBinding>inflateInternal(inflater, R.layout.legacy_item_home_activity_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyItemHomeActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<LegacyItemHomeActivityCourseBinding>inflateInternal(inflater, R.layout.legacy_item_home_activity_course, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LegacyItemHomeActivityCourseBinding bind(@NonNull View view) {
        // Casts the result, assuming the view was inflated from this layout.
        return (LegacyItemHomeActivityCourseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.legacy_item_home_activity_course);
    }
}
