/*
 * Declares the binding for a sport mode's courses tile. It exposes a map image and a label, and
 * holds a ModeSportStateViewModel that a subclass stores and rebinds from. inflate goes through
 * DataBindingUtil.inflate and bind through ViewDataBinding.bind, both using layout R.layout.I0.
 * The concrete binding therefore comes from the runtime's mapping for that layout.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The courses tile of a sport mode; a tap opens the courses.
 */
public abstract class ItemHomeActivityCourseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgActivityCourseMap;

    @NonNull
    public final android.widget.TextView textCourse;

    /**
     * Null until setViewModel is called; the subclass reads it to wire the tile's click and the
     * label color.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel mViewModel;

    protected ItemHomeActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgActivityCourseMap
        , android.widget.TextView textCourse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgActivityCourseMap = imgActivityCourseMap;
        this.textCourse = textCourse;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomeActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike bind, this calls DataBindingUtil's own inflate, which applies the default binding
        // component by itself.
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.I0, root, attachToRoot);
    }

    @NonNull
    public static ItemHomeActivityCourseBinding bind(@NonNull View view) {
        return (ItemHomeActivityCourseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.I0);
    }
}
