package androidx.databinding;

/**
 * The app's merged data-binding mapper, as the data-binding compiler would generate it: the app
 * module's mapper and, through its collectDependencies(), the libraries' mappers. The app mapper is
 * added by name so that this class does not depend on it being built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zalsarix.server.ctselves.DataBinderMapperImpl");
    }
}
