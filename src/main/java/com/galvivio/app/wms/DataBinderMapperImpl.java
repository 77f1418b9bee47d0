package com.galvivio.app.wms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvivio.app.wms.databinding.AppBarRecyclerBindingImpl;
import com.galvivio.app.wms.databinding.ChildFragmentBindingImpl;
import com.galvivio.app.wms.databinding.ProgressAppBarAltBindingImpl;
import com.galvivio.app.wms.databinding.ProgressAppBarBindingImpl;
import com.galvivio.app.wms.databinding.WmsLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the wms module: its five data-binding layouts and the binding class of each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTLAYERCHILD = 1;
  private static final int LAYOUT_FRAGMENTWMSDATESELECTOR = 2;
  private static final int LAYOUT_FRAGMENTWMSLAYER = 3;
  private static final int LAYOUT_FRAGMENTWMSLAYERDETAILS = 4;
  private static final int LAYOUT_FRAGMENTWMSPARENT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_layer_child, LAYOUT_FRAGMENTLAYERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_wms_date_selector, LAYOUT_FRAGMENTWMSDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_wms_layer, LAYOUT_FRAGMENTWMSLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_wms_layer_details, LAYOUT_FRAGMENTWMSLAYERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_w_m_s_parent, LAYOUT_FRAGMENTWMSPARENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTLAYERCHILD:
          if ("layout/fragment_layer_child_0".equals(tag)) {
            return new AppBarRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layer_child is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTWMSDATESELECTOR:
          if ("layout/fragment_wms_date_selector_0".equals(tag)) {
            return new ProgressAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wms_date_selector is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTWMSLAYER:
          if ("layout/fragment_wms_layer_0".equals(tag)) {
            return new ProgressAppBarAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wms_layer is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTWMSLAYERDETAILS:
          if ("layout/fragment_wms_layer_details_0".equals(tag)) {
            return new WmsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wms_layer_details is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTWMSPARENT:
          if ("layout/fragment_w_m_s_parent_0".equals(tag)) {
            return new ChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_w_m_s_parent is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // None of these layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_layer_child_0", LayoutIds.fragment_layer_child);
      sKeys.put("layout/fragment_wms_date_selector_0", LayoutIds.fragment_wms_date_selector);
      sKeys.put("layout/fragment_wms_layer_0", LayoutIds.fragment_wms_layer);
      sKeys.put("layout/fragment_wms_layer_details_0", LayoutIds.fragment_wms_layer_details);
      sKeys.put("layout/fragment_w_m_s_parent_0", LayoutIds.fragment_w_m_s_parent);
    }
  }
}
