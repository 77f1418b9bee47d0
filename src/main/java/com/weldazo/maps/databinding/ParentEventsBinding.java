/*
 * Binds a parent-events row: a ConstraintLayout root holding a container, an image, a name, a
 * selected-events text, an info icon, an on/off text and a separator. It has no variables or
 * expressions. The constructor maps seven id slots plus the root, passes them to the superclass
 * and schedules a rebind, and executeBindings only clears the dirty bit.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ParentEventsBinding extends ParentEventsBinding_Base {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_parent_container, 1);
    sViewsWithIds.put(R.id.image_view_parent, 2);
    sViewsWithIds.put(R.id.txt_view_parent_name, 3);
    sViewsWithIds.put(R.id.text_view_parent_events_selected, 4);
    sViewsWithIds.put(R.id.image_view_info_parent_events, 5);
    sViewsWithIds.put(R.id.text_view_on_off, 6);
    sViewsWithIds.put(R.id.parent_events_separator, 7);
  }

  private long mDirtyFlags;

  private final ConstraintLayout rootLayout;

  public ParentEventsBinding(DataBindingComponent bindingComponent, View root) {
    // The array has eight slots: the root at 0 and ids 1 to 7 as listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ParentEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the views in its own parameter order, not slot order: info icon (5),
    // image (2), container (1), separator (7), on/off text (6), selected text (4), name (3).
    super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[1], (View) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Any id is reported as set, and nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
