/*
 * Supplies the data-binding mapper for this package with empty lookup tables: it chains to one
 * library mapper, names only BR id 0, maps no layout tags, and so produces no bindings of its own.
 */
package com.galvivio.sdk.odometerview;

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
    * This table is empty, so get() returns its default of 0 for every layout id and the tag checks
    * below never throw.
    */
   private static final SparseIntArray layoutTagCounts = new SparseIntArray(0);

   public DataBinderMapperImpl() {
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
      // Lookups this mapper cannot answer are left to the dependency returned here.
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public String convertBrIdToString(int brId) {
      // Id 0 gives "_all"; SparseArray.get returns null for any other id.
      return BrIdLookup.brNames.get(brId);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if (layoutTagCounts.get(layoutId) > 0) {
         if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array skips the check, since there is no first view to inspect.
      if (views != null && views.length != 0 && layoutTagCounts.get(layoutId) > 0) {
         if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         // The map is empty, so every non-null tag also ends up as 0.
         Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
         int result;
         if (layoutId != null) {
            result = layoutId;
         } else {
            result = 0;
         }

         return result;
      }
   }

   private static class BrIdLookup {
      static final SparseArray<String> brNames = new SparseArray<>(1);

      static {
         brNames.put(0, "_all");
      }
   }

   private static class LayoutIdLookup {
      static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
   }
}
