package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's mapper, which collects the
 * mappers of the other binding packages.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new nl.galsato.DataBinderMapperImpl());
  }
}
