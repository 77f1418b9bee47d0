/*
 * Turns an inflated root view of this module's one layout, fragment_real_view_n, into its
 * FragmentRealViewNBindingImpl. The view's tag is checked before the binding is built. getLayoutId
 * maps that tag string back to the resource id, and convertBrIdToString maps a BR id to a name.
 * collectDependencies names two further mappers, the library's base adapters and the com.galvivio
 * base module.
 */
package com.weldazo.realview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.realview.databinding.FragmentRealViewNBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above 0 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is
   * not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTREALVIEWN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_view_n, LAYOUT_FRAGMENTREALVIEWN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvivio.app.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a layout id from another module gives 0, skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREALVIEWN: {
          // The layout must match this exact tag. Any other non-null tag throws instead of
          // returning null.
          if("layout/fragment_real_view_n_0".equals(tag)) {
            return new FragmentRealViewNBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_view_n is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For an array of views, a known layout still returns null after the first view's tag is
   * checked, so only the empty-array and missing-tag cases are told apart.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: "layout/fragment_real_view_n_0" gives R.layout.fragment_real_view_n, while null or
   * any other tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, which holds only id 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The holder class fills its map only when it is first used, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_real_view_n_0", com.weldazo.realview.R.layout.fragment_real_view_n);
    }
  }
}
