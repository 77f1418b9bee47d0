/*
 * Binds a place row whose ConstraintLayout root holds a name, a distance text, a rating bar, an
 * address text and a plain view, with no variables or expressions. All five are found by id and
 * passed to the superclass. executeBindings leaves them untouched and only clears the flag that
 * invalidateAll sets.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PlaceRatingBinding extends RatingItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_name, 1);
    sViewsWithIds.put(R.id.text_view_distance, 2);
    sViewsWithIds.put(R.id.ratingBar, 3);
    sViewsWithIds.put(R.id.text_view_address, 4);
    sViewsWithIds.put(R.id.view18, 5);
  }

  private long mDirtyFlags;

  private final ConstraintLayout rootLayout;

  public PlaceRatingBinding(DataBindingComponent bindingComponent, View root) {
    // The array has six slots: the root at 0 plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PlaceRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order: rating bar, address, distance, name, then the
    // view from view18.
    super(bindingComponent, root, 0, (RatingBar) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5]);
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

  /**
   * Reports pending work until the first executeBindings runs after construction or after
   * invalidateAll.
   */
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
