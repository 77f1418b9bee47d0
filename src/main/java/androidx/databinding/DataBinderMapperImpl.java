package androidx.databinding;

/**
 * The app's binder mapper, which DataBindingUtil loads: it merges the mappers of the modules in the
 * tree. Each module mapper also brings the mappers it lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldazo.maps.DataBinderMapperImpl());
    addMapper(new com.weldazo.devices.DataBinderMapperImpl());
    addMapper(new com.weldazo.realview.DataBinderMapperImpl());
    addMapper(new com.galvivio.app.module.countrySelector.DataBinderMapperImpl());
    addMapper(new com.galvivio.app.wms.DataBinderMapperImpl());
    addMapper(new com.evtetro.geocam.DataBinderMapperImpl());
  }
}
