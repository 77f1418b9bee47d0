package com.galvivio.app.module.countrySelector.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the id'd views of the country selector fragment layout. Each field is set once in
 * the constructor.
 */
public abstract class FragmentCountrySelectorBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final ImageButton searchClearBtn;

  public final EditText searchCountryEditText;

  public final ImageView searchIcon;

  public final LinearLayout searchLayoutParent;

  /**
   * The subclass passes 0 for _localFieldCount, meaning no observed fields.
   */
  protected FragmentCountrySelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ImageButton searchClearBtn,
      EditText searchCountryEditText, ImageView searchIcon, LinearLayout searchLayoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchClearBtn = searchClearBtn;
    this.searchCountryEditText = searchCountryEditText;
    this.searchIcon = searchIcon;
    this.searchLayoutParent = searchLayoutParent;
  }
}
