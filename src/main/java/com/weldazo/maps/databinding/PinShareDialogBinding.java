/*
 * Binds a pin-sharing dialog layout that has views but no bound variables. The constructor locates
 * 17 views, passes sixteen of them to the PinShareBinding constructor and keeps the
 * NestedScrollView root itself. Rebinding only tracks a dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class PinShareDialogBinding extends PinShareBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to its slot in the bindings array. Slots 1 to 16 come from this map,
   * and slot 0 is the tagged root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_image_view, 1);
    sViewsWithIds.put(R.id.cross_image_view, 2);
    sViewsWithIds.put(R.id.place_name_tag_text_view, 3);
    sViewsWithIds.put(R.id.scan_mpin_text_view, 4);
    sViewsWithIds.put(R.id.pin_image_view, 5);
    sViewsWithIds.put(R.id.pin_url_text_view, 6);
    sViewsWithIds.put(R.id.qr_image_View, 7);
    sViewsWithIds.put(R.id.place_name_text_view, 8);
    sViewsWithIds.put(R.id.place_address_text_view, 9);
    sViewsWithIds.put(R.id.pin_explained_text_view, 10);
    sViewsWithIds.put(R.id.download_btn, 11);
    sViewsWithIds.put(R.id.share_btn, 12);
    sViewsWithIds.put(R.id.contect_text_view, 13);
    sViewsWithIds.put(R.id.ratting_text_view, 14);
    sViewsWithIds.put(R.id.post_text_view, 15);
    sViewsWithIds.put(R.id.image_text_view, 16);
  }

  /**
   * Starts at -1 so the binding reports pending work even before the constructor's invalidateAll
   * sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  // views
  private final androidx.core.widget.NestedScrollView mboundView0;

  public PinShareDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is the array size: slot 0 plus the sixteen id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PinShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the super constructor's parameter order, not slot order, so slot 13
    // comes first. Reordering either list pairs the wrong views silently whenever the casts still
    // succeed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clearing the tag removes the binding marker from the root scroll view once it has been
    // matched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
