/*
 * Binds a String title to a text view inside a LinearLayout row. setTitle, or setVariable with id
 * 92, stores the title, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings writes the stored title to textLabel when either bit is set.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextLabelBinding extends TitleItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // No view is found by id alone; both slots, the root and the label, are located through their
    // layout tags.
    sViewsWithIds = null;
  }

  private long mDirtyFlags;

  public TextLabelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TextLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.layoutItem.setTag(null);
    this.textLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 92 is the same id that setVariable accepts for the title.
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;

    // The mask is 0x3, so the title is written both on a new title and on an invalidate-all; a
    // null title is passed through as it is.
    long dirtyFlags1 = dirtyFlags & (0x1L|0x3L);
    if (dirtyFlags1 != 0) {
      TextViewBindingAdapter.setText(this.textLabel, title);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (92 == variableId) {
        // The value is cast to String; any other id returns false.
        setTitle((String) variable);
      } else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
