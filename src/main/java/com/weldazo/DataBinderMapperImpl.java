/*
 * Data-binding mapper for this module that maps no layouts of its own. Both getDataBinder
 * overloads return null, except that they throw when a layout with a positive key has an untagged
 * view. Lookups go through two static tables. collectDependencies hands the binding runtime the
 * base-adapters mapper, so that mapper is consulted too.
 */
package com.weldazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never filled in this class, so get returns 0 for every layout id.
   */
  private static final SparseIntArray brKeys = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (brKeys.get(layoutId) > 0 && view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if (views != null && views.length != 0) {
      if (brKeys.get(layoutId) <= 0) {
        return null;
      } else if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Returns 0 for a null tag or a tag that is missing from the table.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      Integer tmpVal = DataBinderMapperImpl.LayoutIdMap.ids.get(tag);
      return tmpVal == null?0:tmpVal.intValue();
    }
  }

  public String convertBrIdToString(int id) {
    // Returns "_all" for id 0 and null for any other id.
    return DataBinderMapperImpl.BrNameMap.names.get(id);
  }

  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> ids = new HashMap<>(0);
  }

  private static class BrNameMap {
    static final SparseArray<String> names = new SparseArray<>(1);

    static {
      names.put(0, "_all");
    }
  }
}
