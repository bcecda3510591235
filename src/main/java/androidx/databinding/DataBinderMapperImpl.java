package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, merged with the mappers it depends on
 * (MergedDataBinderMapper adds those through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's generated mapper so its layouts resolve through this merged
        // mapper.
        addMapper(new com.evnevo.hanshin.DataBinderMapperImpl());
    }
}
