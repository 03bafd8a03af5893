/*
 * Declares the binding for the courses filter layout, holding its top bar, a LinearLayout
 * container, a reset Button and the filter state view model. The subclass resolves the three views
 * and implements setViewModel; inflate and bind both target fragment_courses_filter with the
 * default binding component.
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
 * The courses filter: a check box per source and difficulty, and a reset button.
 */
public abstract class FragmentCoursesFilterBinding extends ViewDataBinding {

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    /**
     * The binding references only the container itself, not any views inside it.
     */
    @NonNull
    public final android.widget.LinearLayout containerFilters;
    @NonNull
    public final android.widget.Button buttonReset;

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it directly.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterStateViewModel mViewModel;

    /**
     * The three views are passed in already cast, in the same order as the fields.
     */
    protected FragmentCoursesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, android.widget.LinearLayout containerFilters, android.widget.Button buttonReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.containerFilters = containerFilters;
        this.buttonReset = buttonReset;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCoursesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the root is not
        // added to it.
        return ViewDataBinding.<FragmentCoursesFilterBinding>inflateInternal(inflater, R.layout.fragment_courses_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoursesFilterBinding bind(@NonNull View view) {
        return (FragmentCoursesFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_courses_filter);
    }
}
