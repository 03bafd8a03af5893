package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It merges the app's mapper, whose
 * collectDependencies() brings in the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new co.seldarel.squadr.app.DataBinderMapperImpl());
    }
}
