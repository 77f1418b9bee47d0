package com.galvivio.app.module.countrySelector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCountrySelectorBindingImpl extends com.galvivio.app.module.countrySelector.databinding.FragmentCountrySelectorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the array from mapBindings. Slot 0 is the root, so numbering starts at
    // 1.
    sViewsWithIds.put(com.galvivio.app.module.countrySelector.CountrySelectorIds.search_layout_parent, 1);
    sViewsWithIds.put(com.galvivio.app.module.countrySelector.CountrySelectorIds.search_icon, 2);
    sViewsWithIds.put(com.galvivio.app.module.countrySelector.CountrySelectorIds.search_country_edit_text, 3);
    sViewsWithIds.put(com.galvivio.app.module.countrySelector.CountrySelectorIds.search_clear_btn, 4);
    sViewsWithIds.put(com.galvivio.app.module.countrySelector.CountrySelectorIds.list, 5);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentCountrySelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCountrySelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must match the slots assigned in sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's own tag is cleared, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The layout has no variables, so a single dirty bit is enough.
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
      // There is nothing to bind. Clearing the flags makes hasPendingBindings report false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
