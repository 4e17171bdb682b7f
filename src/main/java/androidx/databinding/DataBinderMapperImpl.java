/*
 * Builds the app-wide data binding mapper by registering one generated mapper per feature module
 * with the merged base mapper.
 */
package androidx.databinding;

/**
 * What the data binding processor generates for the app: the mapper DataBindingUtil asks, made of
 * each module's mapper (each adds the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor registers each module's mapper once, in the order listed.
   */
  DataBinderMapperImpl() {
    addMapper(new com.fennelin.main.DataBinderMapperImpl());
    addMapper(new com.fennelin.es_login.DataBinderMapperImpl());
    addMapper(new com.fennelin.recharge.DataBinderMapperImpl());
    addMapper(new com.fennelin.shortvidieo.DataBinderMapperImpl());
    addMapper(new com.fennelin.user.DataBinderMapperImpl());
  }
}
