package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by this name. It merges the app module's
 * mapper, whose dependencies bring the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.oblavia.lastmile_driver.DataBinderMapperImpl());
  }
}
