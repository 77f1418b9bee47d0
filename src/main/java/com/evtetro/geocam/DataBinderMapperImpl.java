package com.evtetro.geocam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evtetro.geocam.databinding.FragmentGeoCamBinding;
import com.evtetro.geocam.databinding.FragmentPreviewBinding;
import com.evtetro.geocam.databinding.ItemNearbyBinding;
import com.evtetro.geocam.databinding.PreviewPlayBinding;
import com.evtetro.geocam.databinding.RecyclerPanelBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the geocam module: its five data-binding layouts and the binding class of each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDIALOGNEARBY = 1;
  private static final int LAYOUT_FRAGMENTGEOCAM = 2;
  private static final int LAYOUT_FRAGMENTPREVIEW = 3;
  private static final int LAYOUT_ITEMNEARBY = 4;
  private static final int LAYOUT_ITEMPREVIEWPAGER = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_nearby, LAYOUT_FRAGMENTDIALOGNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geo_cam, LAYOUT_FRAGMENTGEOCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_pager, LAYOUT_ITEMPREVIEWPAGER);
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
        case LAYOUT_FRAGMENTDIALOGNEARBY:
          if ("layout/fragment_dialog_nearby_0".equals(tag)) {
            return new RecyclerPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_nearby is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGEOCAM:
          if ("layout/fragment_geo_cam_0".equals(tag)) {
            return new FragmentGeoCamBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geo_cam is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPREVIEW:
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        case LAYOUT_ITEMNEARBY:
          if ("layout/item_nearby_0".equals(tag)) {
            return new ItemNearbyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
        case LAYOUT_ITEMPREVIEWPAGER:
          if ("layout/item_preview_pager_0".equals(tag)) {
            return new PreviewPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_pager is invalid. Received: " + tag);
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
      sKeys.put("layout/fragment_dialog_nearby_0", R.layout.fragment_dialog_nearby);
      sKeys.put("layout/fragment_geo_cam_0", R.layout.fragment_geo_cam);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/item_nearby_0", R.layout.item_nearby);
      sKeys.put("layout/item_preview_pager_0", R.layout.item_preview_pager);
    }
  }
}
