/*
 * Declares the binding for the courses layout, holding its top bar, the RecyclerView for the list
 * and the courses state view model. The subclass resolves both views from the view tree and
 * implements setViewModel. inflate creates a new view from fragment_courses and bind wraps one
 * already inflated, both with the default binding component.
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
 * The courses page: the top bar and the courses list.
 */
public abstract class FragmentCoursesBinding extends ViewDataBinding {

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until setViewModel runs; getViewModel hands it back unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.course.CoursesStateViewModel mViewModel;

    /**
     * Both views come in already cast; the subclass passes slot 1 as topBar and slot 2 as
     * recyclerView.
     */
    protected FragmentCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.course.CoursesStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.course.CoursesStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoursesBinding bind(@NonNull View view) {
        // The unqualified bind here is the inherited static ViewDataBinding.bind, taking the
        // component, the view and the layout id.
        return (FragmentCoursesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_courses);
    }
}
