/*
 * Binds a row layout whose ConstraintLayout root holds an icon, a label and a switch, with no
 * variables or binding expressions. The constructor maps slots 1 to 3 by id and passes the icon,
 * switch and label to the superclass. It then schedules one rebind, which only clears the dirty
 * flag.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class EventSwitchBinding extends ItemSwitchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_icon, 1);
    sViewsWithIds.put(R.id.text_view_label_of_row, 2);
    sViewsWithIds.put(R.id.switch_events_multiple, 3);
  }

  private long mDirtyFlags;

  private final ConstraintLayout rootLayout;

  public EventSwitchBinding(DataBindingComponent bindingComponent, View root) {
    // The array has four slots: the root at 0, found by its layout tag, and the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EventSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (SwitchCompat) bindings[3], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's layout tag is no longer needed once the views are mapped, so it is cleared;
    // setRootTag then records this binding on the root so the binding can be looked up from the
    // view.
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
      // Returns true for any id while storing nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
