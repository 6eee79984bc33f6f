package android.databinding;

/**
 * The class the data binding compiler would generate: DataBindingUtil creates it in its static
 * initializer. Every lookup comes from the app's DataBinderMapper.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  DataBinderMapperImpl() {
  }
}
