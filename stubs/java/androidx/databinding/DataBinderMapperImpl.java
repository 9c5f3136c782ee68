// A small working replacement of the androidx.databinding.DataBinderMapperImpl that a real build
// generates for the app (not the real library).
package androidx.databinding;

/**
 * The app-wide mapper used by DataBindingUtil: the app's own mapper, plus its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new ch.veldenor.debrunner.DataBinderMapperImpl());
    }
}
